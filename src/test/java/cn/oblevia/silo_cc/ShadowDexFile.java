/*
 * Supplies DexFile's class name list from the directory that holds the app's compiled classes, so
 * a caller that enumerates classes gets real names. It finds that directory through one known
 * class file. It then walks the directory tree recursively, turning each .class file path into a
 * dotted class name.
 */
package cn.oblevia.silo_cc;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import dalvik.system.DexFile;

/**
 * Stands in for the host's dex: Robolectric has none, so ARouter could not list its route tables.
 * Lists the classes found under the directory that holds the app's classes.
 */
@Implements(DexFile.class)
public class ShadowDexFile {

    @Implementation
    protected static String[] getClassNameList(Object cookie) {
        // Cutting the known relative path off the resource path leaves the root:
        // "/out/cn/oblevia/silo_cc/MyApplication.class" gives "/out/". The cookie is ignored.
        String known = "cn/oblevia/silo_cc/MyApplication.class";
        URL url = ShadowDexFile.class.getClassLoader().getResource(known);
        // Decoding turns escapes such as %20 in the URL path back into the characters of the file
        // name.
        String path = URLDecoder.decode(url.getPath(), StandardCharsets.UTF_8);
        File root = new File(path.substring(0, path.length() - known.length()));
        List<String> names = new ArrayList<>();
        collect(root, "", names);
        return names.toArray(new String[0]);
    }

    private static void collect(File dir, String prefix, List<String> names) {
        File[] files = dir.listFiles();
        // listFiles returns null for a path that is not a readable directory, which then adds
        // nothing.
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName();
            if (file.isDirectory()) {
                // Each directory level adds its name and a dot, so cn/oblevia/X.class becomes
                // cn.oblevia.X; nested classes keep their $ in the name.
                collect(file, prefix + name + ".", names);
            } else if (name.endsWith(".class")) {
                names.add(prefix + name.substring(0, name.length() - ".class".length()));
            }
        }
    }
}
