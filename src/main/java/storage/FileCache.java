/*
 * Stores text files under the app's data directory, optionally passed through ByteCodec. Sessions
 * form a chain of directory names, and each joins its name onto its parent's directory. The root
 * session from getSession lands at .cesium, the folder the constructor creates. Session reads and
 * writes go through the static helpers with UTF-8, and resolveFrom rebuilds a chain under another
 * base directory.
 */
package storage;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import crypto.ByteCodec;
import util.codec.IoUtils;

/**
 * 数据缓存存储
 *
 */
public class FileCache {

    public Context context;
    public Session session;

    public FileCache(Context c) {
        context = c;
        getRootDir().mkdirs();
    }

    /**
     * Reads the whole file in 8 KB chunks and optionally decodes it. Any failure, a missing file
     * included, yields an empty string, so an empty file looks the same as an error.
     */
    public static String readFile(File dir, String name, String encoding, boolean enableCrypto) {
        ensureDir(dir);
        ByteArrayOutputStream bos = null;
        FileInputStream fis = null;
        File file = new File(dir, name);
        try {
            bos = new ByteArrayOutputStream();
            fis = new FileInputStream(file);
            byte[] temp = new byte[8 * 1024];
            int l;
            while ((l = fis.read(temp)) > 0) {
                bos.write(temp, 0, l);
            }
            byte[] base = bos.toByteArray();
            if (enableCrypto) {
                base = new ByteCodec().decode(base);
            }
            return new String(base, encoding);
        } catch (Exception e) {
            // 读取失败时返回空字符串
        } finally {
            IoUtils.closeQuietly(fis);
            IoUtils.closeQuietly(bos);
        }
        return "";
    }

    public static void ensureDir(File file) {
        file.mkdirs();
    }

    public static boolean writeFile(File dir, String name, String content, String encoding, boolean enableCrypto) {
        ensureDir(dir);
        FileOutputStream fos = null;
        File file = new File(dir, name);
        try {
            // Opening without append truncates any existing file, so each write replaces the whole
            // content.
            fos = new FileOutputStream(file);
            if (enableCrypto) {
                byte[] p = new ByteCodec().encode(content.getBytes());
                fos.write(p);
            } else {
                fos.write(content.getBytes(encoding));
            }
        } catch (Exception e) {
            // Any exception, including one from the codec, reports false, and a partly written
            // file may remain.
            return false;
        } finally {
            IoUtils.closeQuietly(fos);
        }
        return true;
    }


    public File getDataDir() {
        return new File(context.getApplicationInfo().dataDir);
    }

    /**
     * Synchronized so that concurrent callers share one lazily created root session.
     */
    public synchronized Session getSession() {
        if (session == null) {
            session = new Session(".cesium", null);
        }
        return session;
    }


    public final File getRootDir() {
        return new File(getDataDir(), ".cesium");
    }


    /**
     * isolated marks a session built from a fixed directory; such a session has no parent, and its
     * name is only the last path segment.
     */
    public final class Session {
        public File dir;
        public String name;
        public boolean isolated = false;
        public Session parent;

        public Session(String name, Session parent) {
            this.name = name;
            this.parent = parent;
            this.isolated = false;
        }

        public Session(File fixedLocation) {
            this.isolated = true;
            this.dir = fixedLocation;
            this.name = fixedLocation.getName();
        }

        public Session subSession(String name) {
            return new Session(name, this);
        }

        public boolean writeText(String name, String text, boolean enableCrypto) {
            return writeFile(getDir(), name, text, "UTF-8", enableCrypto);
        }

        public String readText(String name, boolean enableCrypto) {
            return readFile(getDir(), name, "UTF-8", enableCrypto);
        }

        /**
         * The resolved directory is cached on the first call, so later changes to name or parent
         * do not move it.
         */
        public File getDir() {
            if (dir != null) {
                return dir;
            }
            if (parent == null) {
                dir = new File(getDataDir(), name);
            } else {
                dir = new File(parent.getDir(), name);
            }
            return dir;
        }

        public void ensureDir() {
            getDir().mkdirs();
        }

        public String getName() {
            return name;
        }

        public Session getParent() {
            return parent;
        }

        // 在指定根目录下按相同的层级路径构建一个独立会话
        public Session resolveFrom(File dir) {
            // An isolated session keeps only its last directory name and no parent, so its chain
            // cannot be rebuilt.
            if (isolated) {
                throw new IllegalStateException("isolate session is not support");
            }
            List<String> paths = new ArrayList<>();
            Session c = this;
            do {
                paths.add(c.getName());
                c = c.getParent();
            } while (c != null);
            File moved = dir;
            // Names were collected child first, so walking the list backwards joins them from the
            // root. For example, a chain .cesium → a → b resolved from /x gives /x/.cesium/a/b.
            for (int i = paths.size() - 1; i >= 0; i--) {
                moved = new File(moved, paths.get(i));
            }
            return new Session(moved);
        }
    }


}
