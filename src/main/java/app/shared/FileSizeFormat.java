/*
 * Turns a byte count into a short label in B, KB, MB or GB by dividing by 1024 at each step. B and
 * KB values are whole numbers truncated down, while MB and GB carry two truncated decimals. Values
 * of 1024 GB or more stay in GB.
 */
package app.shared;

public class FileSizeFormat {
    public static String formatFileSize(long fileSize) {
        String fileSizeString;
        long kb = 1024;

        if (fileSize < kb) {
            fileSizeString = fileSize + "B";
        } else {
            fileSize = fileSize / kb;
            if (fileSize < kb) {
                fileSizeString = fileSize + "KB";
            } else {
                long kbSize = fileSize;
                fileSize = fileSize / kb;
                if (fileSize < kb) {
                    // The fraction is taken from the KB value, e.g. 1946 KB gives "1.90MB".
                    long filesize = kbSize * 100 / kb;
                    fileSizeString = (filesize / 100) + "." + (filesize % 100 < 10 ? "0" : "") + (filesize % 100) + "MB";
                } else {
                    // The GB fraction comes from the MB value: 2560 MB gives 2560*100/1024 = 250,
                    // printed as "2.50GB".
                    long filesize = fileSize * 100 / kb;
                    fileSizeString = (filesize / 100) + "." + (filesize % 100 < 10 ? "0" : "") + (filesize % 100) + "GB";
                }
            }
        }
        return fileSizeString;
    }
}
