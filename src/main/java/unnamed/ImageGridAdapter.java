package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennelio.photo.editor.photoeditor.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The image grids' shared adapter: each cell shows its entry's image, loaded off the main thread
 * from a URL or a file path. A null entry is the reserved slot and keeps its placeholder.
 */
public class ImageGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared by every grid and the promotion pager, so at most four images decode at once. Its
     * threads are never shut down.
     */
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(4);

    private final Activity activity;
    private final ArrayList<String> paths;

    public ImageGridAdapter(Activity activity, ArrayList<String> paths) {
        this.activity = activity;
        this.paths = paths;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(activity);
        // Full cell width, with height taken from the image through adjustViewBounds.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setAdjustViewBounds(true);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView view = (ImageView) holder.itemView;
        String path = paths.get(position);
        // Set even for null. A load still running for the recycled view's old path then no longer
        // matches, and its result is dropped.
        view.setTag(path);
        view.setImageResource(path == null ? R.drawable.placeholder_slot : R.drawable.placeholder_loading);
        if (path != null)
            loadImage(view, path);
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    /**
     * Decodes the image in the background and shows it, unless the view was given another path
     * meanwhile; an image that can't be had leaves the view as it is.
     */
    public static void loadImage(ImageView view, String path) {
        view.setTag(path);
        LOADER.execute(() -> {
            Bitmap bitmap = decode(path);
            view.post(() -> {
                // Checked on the main thread when the result arrives. A view since given another
                // path ignores the result, and a failed decode leaves the placeholder.
                if (bitmap != null && path.equals(view.getTag()))
                    view.setImageBitmap(bitmap);
            });
        });
    }

    private static Bitmap decode(String path) {
        // Anything without a scheme is taken as a file path. decodeFile gives null for a missing
        // or unreadable file.
        if (!path.contains("://"))
            return BitmapFactory.decodeFile(path);
        try (InputStream in = new URL(path).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            // Any network failure counts as no image.
            return null;
        }
    }
}
