// Stand-in for Matisse's entry point com.zhihu.matisse.Matisse (Matisse, not served here): hands
// the choice on to the system's picture picker and gives back the picked pictures as file paths.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    // The system picker answers with content URIs; obtainPathResult copies them to files through
    // the application's content resolver.
    private static Context appContext;
    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
        appContext = activity.getApplicationContext();
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(activity, mimeTypes);
    }

    /** The paths of the pictures the picker's answer names; a picture that can't be read is left out. */
    public static List<String> obtainPathResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        List<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            if ("file".equals(uri.getScheme())) {
                paths.add(uri.getPath());
                continue;
            }
            // Each content picture is copied into the cache, so the path is the copy's, unlike
            // Matisse, which returns the media file's own path.
            File dir = new File(appContext.getCacheDir(), "matisse");
            dir.mkdirs();
            try (InputStream in = appContext.getContentResolver().openInputStream(uri)) {
                if (in == null) {
                    continue;
                }
                File file = File.createTempFile("picked", null, dir);
                try (OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                paths.add(file.getPath());
            } catch (IOException e) {
                // unreadable: left out
            }
        }
        return paths;
    }
}
