/*
 * Declares the success and failure callbacks for one template audio download. A static getter also
 * exposes a shared State holding whether the template audio package is being downloaded.
 */
package com.jalriria.osscore.listeners;

/**
 * 单个模板音频的下载结果。getInstance() 给出全局的“模板音频包正在下载”状态。
 */
public interface OsAudioDownloadListener extends OsFileDownloadListener {

    @Override
    void onSuccess(String filePath);

    @Override
    void onFailed();

    static State getInstance() {
        return State.INSTANCE;
    }

    /**
     * 模板音频包的下载状态
     */
    final class State {
        static final State INSTANCE = new State();

        /**
         * volatile makes each write visible to reads on other threads.
         */
        private volatile boolean audioDownloadState;

        public boolean isAudioDownloadState() {
            return audioDownloadState;
        }

        public void setAudioDownloadState(boolean audioDownloadState) {
            this.audioDownloadState = audioDownloadState;
        }
    }
}
