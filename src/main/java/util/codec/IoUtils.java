/*
 * Small I/O helpers: readFile reads a whole file as text through FileReader and returns null
 * instead of throwing, and closeQuietly closes a stream while swallowing close errors.
 */
package util.codec;

import java.io.CharArrayWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public final class IoUtils {

  /**
   * 读文件
   */
  public static String readFile(File file) {
    String string = null;
    FileReader reader = null;
    try {
      reader = new FileReader(file);
      char[] text = new char[8192];
      int count;
      CharArrayWriter writer = new CharArrayWriter();
      // Reads in 8192-char chunks until read returns -1, so an empty file yields an empty string.
      while ((count = reader.read(text)) > 0) {
        writer.write(text, 0, count);
      }
      string = writer.toString();
    } catch (Exception e) {
      logIgnored(e);
    } finally {
      closeQuietly(reader);
    }

    return string;
  }


  /**
   * 关闭流
   */
  public static void closeQuietly(Closeable closeable) {
    if (closeable != null) {
      try {
        closeable.close();
      } catch (IOException e) {
        logIgnored(e);
      }
    }
  }

  public static void logIgnored(Throwable tr) {
  }

}
