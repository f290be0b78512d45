package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class StorageUtils {
    /**
     * demo: the app's own folder of downloaded demo frames; pictures: the device's pictures folder.
     */
    public enum Folder {demo, pictures}

    public static File getFolder(Context context, Folder folder) {
        if (folder == Folder.demo)
            return new File(context.getFilesDir(), "demo");
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    }

    /**
     * The paths of the files in the folder, sorted; empty when the folder doesn't exist.
     */
    public static ArrayList<String> listFiles(Context context, Folder folder) {
        ArrayList<String> paths = new ArrayList<>();
        // listFiles gives null for a missing or unreadable folder. Subfolders are skipped.
        File[] files = getFolder(context, folder).listFiles();
        if (files != null)
            for (File file : files)
                if (file.isFile())
                    paths.add(file.getPath());
        // Sorted as strings, so 10.demo.png comes before 2.demo.png.
        Collections.sort(paths);
        return paths;
    }
}
