package unnamed;

import java.io.File;
import java.util.ArrayList;

public class ListUtils {
    /**
     * Whether any of the paths names a file called name.
     */
    public static boolean containsName(ArrayList<String> paths, String name) {
        for (String path : paths)
            if (new File(path).getName().equals(name))
                return true;
        return false;
    }
}
