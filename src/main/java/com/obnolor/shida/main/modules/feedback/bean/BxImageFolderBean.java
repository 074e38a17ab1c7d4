/*
 * A named group of images, stored as a Serializable. The image list is created on first access, so
 * getImages never returns null. The thumbnail is the path of the first image, or "" for an empty
 * folder.
 */
package com.obnolor.shida.main.modules.feedback.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * <pre>
 *     desc   : 图片文件夹bean
 * </pre>
 */
public class BxImageFolderBean implements Serializable {
	/**
	 * A fixed id keeps serialized form compatibility from depending on the computed class
	 * signature.
	 */
	private static final long serialVersionUID = 687119671916174260L;
	private ArrayList<BxImageInfoBean> images;
	private String name;

	public ArrayList<BxImageInfoBean> getImages() {
		if (images == null) {
			images = new ArrayList<>();
		}
		return images;
	}

	public String getImage_thumb() {
		if (this.getImages().isEmpty()) {
			return "";
		}
		return this.getImages().get(0).path;
	}

	public String getName() {
		return name;
	}

	public void setImages(ArrayList<BxImageInfoBean> images) {
		this.images = images;
	}

	public void setName(String name) {
		this.name = name;
	}
}
