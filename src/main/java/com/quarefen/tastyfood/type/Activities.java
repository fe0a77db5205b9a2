package com.quarefen.tastyfood.type;

/** An event (activity) of the event tab: its id, title, description, picture, start time and status (3: ended). */
public class Activities {

	public int id;
	public String title;
	public String Description;
	public String image;
	public long begin_time;
	public int status;

	public String getImage() {
		return image;
	}

	public int getStatus() {
		return status;
	}
}
