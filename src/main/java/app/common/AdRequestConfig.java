package app.common;

import java.util.List;

/** What an ad request is built from: keywords, gender code, birthday and an extra flag. */
public class AdRequestConfig {
    public List<String> keywords;
    public int gender;
    public long birthdayMillis;
    public boolean extraFlag;
}
