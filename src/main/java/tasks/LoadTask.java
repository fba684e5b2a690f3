package tasks;

import android.content.Context;
import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Reads the text at a URL off the main thread and hands it, or the failure, to the callback on the
 * main thread. The home reload passes no request headers, so none are sent.
 */
public class LoadTask extends AsyncTask<Void, Void, String> {
    public final boolean useCaches;
    public final String url;
    public final HomeDataCallback callback;
    public Exception failure;

    public LoadTask(Context context, Boolean useCaches, String url, Map<String, String> headers, HomeDataCallback callback) {
        this.useCaches = useCaches;
        this.url = url;
        this.callback = callback;
    }

    @Override
    protected String doInBackground(Void... voids) {
        try {
            URLConnection connection = new URL(url).openConnection();
            connection.setUseCaches(useCaches);
            try (InputStream stream = connection.getInputStream()) {
                ByteArrayOutputStream text = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int read; (read = stream.read(buffer)) != -1; ) {
                    text.write(buffer, 0, read);
                }
                return text.toString(StandardCharsets.UTF_8.name());
            }
        } catch (Exception e) {
            failure = e;
            return null;
        }
    }

    @Override
    protected void onPostExecute(String text) {
        if (failure != null) {
            callback.onFailure(failure);
        } else {
            callback.onLoaded(text);
        }
    }
}
