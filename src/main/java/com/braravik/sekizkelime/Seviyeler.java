/*
 * Holds the three level labels shown together in one row of the level list. The adapter parses
 * each label as an integer, so each one must be a number string such as "7".
 */
package com.braravik.sekizkelime;

public class Seviyeler
{
	private String leveladi1,leveladi2,leveladi3;
	
	public Seviyeler(String leveladi1,String leveladi2,String leveladi3)
	{
		this.leveladi1=leveladi1;
		this.leveladi2=leveladi2;
		this.leveladi3=leveladi3;
	}

	public String getLeveladi1() {
		return leveladi1;
	}

	public String getLeveladi2() {
		return leveladi2;
	}

	public String getLeveladi3() {
		return leveladi3;
	}

	public void setLeveladi1(String leveladi1) {
		this.leveladi1 = leveladi1;
	}

	public void setLeveladi2(String leveladi2) {
		this.leveladi2 = leveladi2;
	}

	public void setLeveladi3(String leveladi3) {
		this.leveladi3 = leveladi3;
	}
}
