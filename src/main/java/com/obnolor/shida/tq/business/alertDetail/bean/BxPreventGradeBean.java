/*
 * Holds one defence-grade row, an image URL, a grade name and its text. Setters fill it and
 * getters read it back for the grade list adapter.
 */
package com.obnolor.shida.tq.business.alertDetail.bean;

public class BxPreventGradeBean {
	private String imageUrl;
	private String gradeName;
	private String content;

	public String getContent() {
		return content;
	}

	public String getGradeName() {
		return gradeName;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setGradeName(String gradeName) {
		this.gradeName = gradeName;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
}
