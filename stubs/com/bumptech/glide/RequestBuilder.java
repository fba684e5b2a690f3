package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for Glide's RequestBuilder: into(view) shows a drawable id or a file at once and fetches
 * a URL off the main thread. A newer request for the same view wins; a failure leaves the view as
 * it was.
 */
public final class RequestBuilder {
    public static final Map<ImageView, RequestBuilder> LATEST = new WeakHashMap<>();
    public static final ExecutorService FETCHER = Executors.newFixedThreadPool(2, task -> {
        Thread thread = new Thread(task, "image-fetch");
        thread.setDaemon(true);
        return thread;
    });

    public final Object model;
    public int width;
    public int height;

    public RequestBuilder(Object model) {
        this.model = model;
    }

    public RequestBuilder apply(RequestOptions transform) {
        return transform.width > 0 ? override(transform.width, transform.height) : this;
    }

    public RequestBuilder override(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public void into(ImageView view) {
        LATEST.put(view, this);
        if (model instanceof Integer) {
            view.setImageResource((Integer) model);
        } else if (model != null && !model.toString().contains("://")) {
            show(view, BitmapFactory.decodeFile(model.toString()));
        } else if (model != null) {
            FETCHER.execute(() -> {
                try (InputStream stream = new URL(model.toString()).openStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(stream);
                    new Handler(Looper.getMainLooper()).post(() -> show(view, bitmap));
                } catch (Exception e) {
                    // The view keeps what it showed.
                }
            });
        }
    }

    public void show(ImageView view, Bitmap bitmap) {
        if (bitmap != null && LATEST.get(view) == this) {
            view.setImageBitmap(width > 0 ? Bitmap.createScaledBitmap(bitmap, width, height, true) : bitmap);
        }
    }
}
