/*
 * Holds one segment of a spoken broadcast: its name, its text, the template audio lists it is
 * merged from, and the merged file's path. The path, outputPath and filePath accessors all read
 * and write the one filePath field, so setting any of them replaces the others. The lists are kept
 * as the caller's references, not copies.
 */
package app.speech;

import java.util.List;

/**
 * 语音播报的一段：由若干模板音频（files / urls）合成一个音频文件。
 * 合成后的文件路径 filePath 也以 path、outputPath 之名读写。
 */
public class SpeechSegment {

    /** 语段名，例如 day_today */
    public String name;

    /** 语段的文字内容 */
    public String content;

    /** 合成后的音频文件路径 */
    public String filePath;

    /** 组成本语段的模板音频本地路径 */
    private List<String> files;

    /** 组成本语段的模板音频本地路径 */
    private List<String> urls;

    public List<String> getFiles() {
        return files;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public List<String> getUrls() {
        return urls;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }

    public String getPath() {
        return filePath;
    }

    public void setPath(String path) {
        this.filePath = path;
    }

    public String getOutputPath() {
        return filePath;
    }

    public void setOutputPath(String outputPath) {
        this.filePath = outputPath;
    }
}
