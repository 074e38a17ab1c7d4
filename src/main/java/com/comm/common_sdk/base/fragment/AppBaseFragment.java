/*
 * Base fragment that builds its view from a layout resource or from getBindView, hands it to
 * setupView, and runs lazyFetchData from onResume. Three flags decide when a fetch runs.
 * onViewCreated sets isViewPrepared. Each onResume then fetches when the view is prepared and no
 * fetch has run yet, or when forceUpdate is set. onDestroyView clears all three flags, so a
 * recreated view fetches again. resetDataInfo and setForceUpdate let callers request another fetch
 * on the next resume, and most other hooks are empty defaults for subclasses to override.
 */
package com.comm.common_sdk.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;

public abstract class AppBaseFragment<P extends IPresenter> extends BaseFragment<P> {

    public boolean hasFetchData;
    private boolean isViewPrepared; // 标识fragment视图已经初始化完毕
    public boolean forceUpdate = false;

    @Override

    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view;
        // A layout id of 0 selects getBindView, whose default returns null, so a subclass
        // returning 0 here must override it or setupView receives null.
        if (getLayoutId()==0){
            view = getBindView(inflater,container);
        }else {
            view = inflater.inflate(getLayoutId(), container, false);
        }
        setupView(view);
        return view;

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 初始化View
     */
    abstract public void setupView(@Nullable View view);

    public View getBindView(LayoutInflater inflater, @Nullable ViewGroup container){return null;}

    abstract public int getLayoutId();

    /**
     * 懒加载数据
     */
    abstract public void lazyFetchData();
    public void setForceUpdate(boolean force){
        forceUpdate = force;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the flags here ties fetching to the view's lifetime: a fragment whose view is
        // destroyed and recreated fetches again on its next resume.
        hasFetchData = false;
        isViewPrepared = false;
        forceUpdate = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyFetchDataIfPrepared();
    }

    /**
     * 页面统计
     * @param id
     */
    public void onStatisticResume(String id, String t2Value){

    }

    public void updateNetwork(boolean wifi, boolean isCache){

    }

    public String getCurrentPageId(){
        return "page";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set after super so the flag turns true only once the view exists; onResume comes later
        // in the lifecycle, so the first resume after creation can fetch.
        isViewPrepared = true;
    }

    private void lazyFetchDataIfPrepared() {
        if(enableLazyFetch()){
            // The flags are updated before lazyFetchData runs, so a forced request is used up even
            // if the fetch fails or resumes the fragment again.
            hasFetchData = true;
            forceUpdate = false;
            lazyFetchData();
        }
    }

    public boolean enableLazyFetch(){
        // Example: on the first resume after onViewCreated, hasFetchData is false and
        // isViewPrepared is true, so this returns true. On a second resume, hasFetchData is true
        // and forceUpdate is false, so it returns false.
        if ((!hasFetchData && isViewPrepared) || forceUpdate){
            return true;
        }
        return false;
    }

    public boolean enableLazyFetchForNetwork(){
        if ((!hasFetchData && isViewPrepared) || forceUpdate){
            return true;
        }
        return false;
    }

    public void resetDataInfo(){
        // Only hasFetchData is cleared, so the next resume fetches again only while the view is
        // still prepared.
        hasFetchData = false;
    }

    public interface BackCallback{
        void onBack();
        void onCancel();
    }

    public void toKeyCodeBack(BackCallback callback) {
        // A null callback does nothing, and onCancel is never invoked from here.
        if(callback != null){
            callback.onBack();
        }
    }

    /**
     *  强制数据刷新
     */
    public void forceUpdate(){

    }

    /**
     *  重新初始化数据
     */
    public void initCurrentData(){

    }

    public void initCurrentData(int refresh){

    }

    public void initCurrentData(String city, @Nullable String srcCina, boolean refresh){

    }

    public void initCurrentData(int args, @Nullable String value){

    }
}
