/*
 * Holds a built ad request: birthday, gender, keyword set and two flags, each set once by the
 * constructor.
 */
package app.request;

import java.util.Date;
import java.util.Set;

import app.model.Gender;

/** A built ad request. */
public final class AdRequestParams {
    public final Date birthday;
    public final Gender gender;
    public final Set<String> keywords;
    public final boolean disablePersonalized;
    public final boolean extraFlag;

    public AdRequestParams(Date birthday, Gender gender, Set<String> keywords, boolean disablePersonalized, boolean extraFlag) {
        this.birthday = birthday;
        this.gender = gender;
        // The set is kept by reference, so later changes the caller makes to it show through here.
        this.keywords = keywords;
        this.disablePersonalized = disablePersonalized;
        this.extraFlag = extraFlag;
    }
}
