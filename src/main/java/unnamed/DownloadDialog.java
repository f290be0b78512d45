/*
 * The downloads run on a thread of their own, started from onStart, one file at a time in list
 * order. Every change to the progress views is sent back to the UI thread through the activity.
 * The bar counts whole files: its maximum is the number of URLs, and its progress is how many are
 * saved.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.rennelio.photo.editor.photoeditor.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

/**
 * Once shown, downloads each listed URL into the app's demo folder under its file name, showing
 * its progress, and dismisses itself when all are saved. A failed download is reported and the
 * dialog stays open until the user closes it.
 */
public class DownloadDialog extends Dialog {
    private final Activity activity;
    private final ArrayList<String> files;
    private final ProgressBar progressDownload;
    private final TextView tvProgress;

    public DownloadDialog(Activity activity, ArrayList<String> files) {
        super(activity);
        this.activity = activity;
        // The list is copied, so the total shown here stays the one the loop walks even if the
        // caller's list changes later.
        this.files = new ArrayList<>(files);
        setContentView(R.layout.epam_dialog_download);
        progressDownload = findViewById(R.id.progressDownload);
        tvProgress = findViewById(R.id.tvProgress);
        progressDownload.setMax(this.files.size());
        tvProgress.setText(activity.getString(R.string.downloading, 0, this.files.size()));
    }

    @Override
    protected void onStart() {
        super.onStart();
        new Thread(this::downloadAll).start();
    }

    private void downloadAll() {
        File folder = StorageUtils.getFolder(activity, StorageUtils.Folder.demo);
        folder.mkdirs();
        for (int i = 0; i < files.size(); i++) {
            // The saved name is the URL's last path segment, so .../demo/3.demo.png is saved as
            // 3.demo.png in the demo folder.
            File file = new File(folder, new File(files.get(i)).getName());
            try (InputStream in = new URL(files.get(i)).openStream()) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                // Only the file being written is removed; files finished earlier stay. The bar
                // stays at i, the count already saved.
                file.delete();
                showProgress(i, activity.getString(R.string.download_failed, file.getName()));
                return;
            }
            showProgress(i + 1, activity.getString(R.string.downloading, i + 1, files.size()));
        }
        // Reached only when every file is saved, and at once for an empty list.
        activity.runOnUiThread(this::dismiss);
    }

    private void showProgress(int done, String text) {
        activity.runOnUiThread(() -> {
            progressDownload.setProgress(done);
            tvProgress.setText(text);
        });
    }
}
