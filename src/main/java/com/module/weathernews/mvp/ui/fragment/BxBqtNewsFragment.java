/*
 * Reuses the base news feed fragment unchanged, declaring no members.
 */
package com.module.weathernews.mvp.ui.fragment;

public class BxBqtNewsFragment extends BxBaseNewsFragment {
}
