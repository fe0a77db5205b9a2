package com.quarefen.tastyfood.type;

/** An event's page head (GetWXActiveDetail): its title, picture, start time and HTML description. */
public class ActiveDetail {
	public int id;
	public String title;
	public String image;
	public String begin_time;
	public String content;

	public String getTitle() {
		return title;
	}

	public String getImage() {
		return image;
	}

	public String getBegin_time() {
		return begin_time;
	}
}
