// Stand-in for ARouter (com.alibaba.android.arouter) runtime: finds and loads the route tables without dex scanning.
package com.alibaba.android.arouter.launcher;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

/**
 * The route tables are the classes ARouter$$Root$$*, ARouter$$Providers$$* (and, reached
 * through the roots, ARouter$$Group$$*) in package com.alibaba.android.arouter.routes.
 * Their names are listed from the class path: every directory or jar that the class loader
 * reports for the package folder (ClassLoader.getResources), plus every entry of
 * java.class.path (following a jar manifest's Class-Path, as Maven Surefire's booter jar uses),
 * which covers jars written without folder entries. Groups are loaded on first use.
 */
final class RouteTables {
    static final String TAG = "ARouter";
    static final String ROUTES_PACKAGE = "com.alibaba.android.arouter.routes";
    private static final String ROOT_PREFIX = "ARouter$$Root$$";
    private static final String PROVIDERS_PREFIX = "ARouter$$Providers$$";

    /** group name -> group table class, from every Root table */
    final Map<String, Class<? extends IRouteGroup>> groupsIndex = new HashMap<>();
    /** path -> route, filled group by group */
    final Map<String, RouteMeta> routes = new HashMap<>();
    /** provider interface class name -> route, from every Providers table */
    final Map<String, RouteMeta> providersIndex = new HashMap<>();
    private final Set<String> loadedGroups = new HashSet<>();

    private final ClassLoader loader;

    RouteTables(ClassLoader loader) {
        this.loader = loader;
        for (String name : listClasses(loader, ROUTES_PACKAGE)) {
            String simple = name.substring(ROUTES_PACKAGE.length() + 1);
            try {
                // Only Root and Providers tables are read here; ARouter also loads the
                // ARouter$$Interceptors$$ tables at init, so no interceptor ever takes part in
                // routing in this stub.
                if (simple.startsWith(ROOT_PREFIX)) {
                    ((IRouteRoot) newInstance(name)).loadInto(groupsIndex);
                } else if (simple.startsWith(PROVIDERS_PREFIX)) {
                    ((IProviderGroup) newInstance(name)).loadInto(providersIndex);
                }
            } catch (Throwable t) {
                // A table that fails to load is logged and skipped while the rest still load,
                // whereas ARouter's own init stops with a HandlerException.
                Log.e(TAG, "cannot load route table " + name, t);
            }
        }
        Log.i(TAG, "route tables: " + groupsIndex.size() + " groups, " + providersIndex.size() + " providers");
    }

    private Object newInstance(String className) throws Exception {
        return Class.forName(className, true, loader).getConstructor().newInstance();
    }

    /** The route of a path, loading its group table the first time the group is asked for. */
    synchronized RouteMeta find(String path, String group) {
        RouteMeta meta = routes.get(path);
        if (meta != null || group == null || loadedGroups.contains(group)) {
            return meta;
        }
        loadedGroups.add(group);
        Class<? extends IRouteGroup> groupClass = groupsIndex.get(group);
        if (groupClass == null) {
            Log.w(TAG, "no ARouter$$Root$$ table lists group '" + group + "' (path " + path + ")");
            return null;
        }
        try {
            groupClass.getConstructor().newInstance().loadInto(routes);
        } catch (Throwable t) {
            Log.e(TAG, "cannot load group table " + groupClass.getName(), t);
        }
        return routes.get(path);
    }

    synchronized RouteMeta findProvider(String interfaceName) {
        return providersIndex.get(interfaceName);
    }

    // ---- listing the classes of one package from the class path ----

    static Set<String> listClasses(ClassLoader loader, String packageName) {
        String folder = packageName.replace('.', '/');
        Set<String> names = new TreeSet<>();
        Set<String> seen = new HashSet<>();
        try {
            Enumeration<URL> urls = loader.getResources(folder);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if ("file".equals(url.getProtocol())) {
                    File dir = toFile(url);
                    seen.add(canonical(new File(dir.getPath().substring(0,
                            dir.getPath().length() - folder.length()))));
                    addFromFolder(dir, packageName, names);
                } else if ("jar".equals(url.getProtocol())) {
                    URLConnection connection = url.openConnection();
                    connection.setUseCaches(false);
                    if (connection instanceof JarURLConnection) {
                        try (JarFile jar = ((JarURLConnection) connection).getJarFile()) {
                            seen.add(canonical(new File(jar.getName())));
                            addFromJar(jar, folder, names);
                        }
                    }
                }
            }
        } catch (IOException e) {
            Log.w(TAG, "listing " + folder + " through the class loader failed: " + e);
        }
        String classPath = System.getProperty("java.class.path", "");
        for (String entry : classPath.split(File.pathSeparator)) {
            if (!entry.isEmpty()) {
                addFromClassPathEntry(new File(entry), folder, packageName, names, seen);
            }
        }
        return names;
    }

    private static void addFromClassPathEntry(File entry, String folder, String packageName,
                                              Set<String> names, Set<String> seen) {
        if (!entry.exists() || !seen.add(canonical(entry))) {
            return;
        }
        if (entry.isDirectory()) {
            addFromFolder(new File(entry, folder), packageName, names);
            return;
        }
        try (JarFile jar = new JarFile(entry)) {
            addFromJar(jar, folder, names);
            Manifest manifest = jar.getManifest();
            String manifestPath = manifest == null ? null
                    : manifest.getMainAttributes().getValue(Attributes.Name.CLASS_PATH);
            if (manifestPath != null) {
                for (String ref : manifestPath.trim().split("\\s+")) {
                    if (ref.isEmpty()) continue;
                    try {
                        URI uri = entry.getParentFile().toURI().resolve(ref);
                        if ("file".equals(uri.getScheme())) {
                            addFromClassPathEntry(new File(uri), folder, packageName, names, seen);
                        }
                    } catch (IllegalArgumentException ignored) {
                        // not a usable reference
                    }
                }
            }
        } catch (IOException e) {
            // not a jar: nothing to list
        }
    }

    private static void addFromFolder(File dir, String packageName, Set<String> names) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            String n = f.getName();
            if (f.isFile() && n.endsWith(".class")) {
                names.add(packageName + "." + n.substring(0, n.length() - ".class".length()));
            }
        }
    }

    private static void addFromJar(JarFile jar, String folder, Set<String> names) {
        Enumeration<JarEntry> entries = jar.entries();
        String prefix = folder + "/";
        while (entries.hasMoreElements()) {
            String n = entries.nextElement().getName();
            if (n.startsWith(prefix) && n.endsWith(".class") && n.indexOf('/', prefix.length()) < 0) {
                names.add(n.substring(0, n.length() - ".class".length()).replace('/', '.'));
            }
        }
    }

    private static File toFile(URL url) {
        try {
            return new File(url.toURI());
        } catch (Exception e) {
            try {
                return new File(URLDecoder.decode(url.getPath(), "UTF-8"));
            } catch (IOException e2) {
                return new File(url.getPath());
            }
        }
    }

    private static String canonical(File f) {
        try {
            return f.getCanonicalPath();
        } catch (IOException e) {
            return f.getAbsolutePath();
        }
    }
}
