/*
 * Maps a colour name such as "RED" to its ARGB int, and chooses between that named colour and a
 * custom one. Names match case-sensitively, and an unknown name falls back to white.
 */
package sk.quarofen.SimpleLorneViaWidget;

import android.graphics.Color;

public class ColorHelper {
	
	/**
	 * Opaque pink: alpha 255, red 255, green 192, blue 203.
	 */
	public static final int PINK = Color.argb(0xff, 0xff, 0xc0, 0xcb);
	
	/**
	 * This function return color integer specified by name [BLACK/WHITE/BLUE/...]
	 * @param solidColorString
	 */
	public static int getSolidColorFromString(String solidColorString) {
		
		int finalColor=0;

		// A null name throws here, since equals is called on it.
		if (solidColorString.equals("BLACK")) 
		{
			finalColor = Color.BLACK;
		} 
		else if (solidColorString.equals("DKGRAY")) 
		{
			finalColor = Color.DKGRAY;
		} 
		else if (solidColorString.equals("GRAY")) 
		{
			finalColor = Color.GRAY;
		} 
		else if (solidColorString.equals("LTGRAY")) 
		{
			finalColor = Color.LTGRAY;
		} 
		else if (solidColorString.equals("WHITE")) 
		{
			finalColor = Color.WHITE;
		}  
		else if (solidColorString.equals("RED")) 
		{
			finalColor = Color.RED;
		} 
		else if (solidColorString.equals("GREEN")) 
		{
			finalColor = Color.GREEN;
		} 
		else if (solidColorString.equals("BLUE")) 
		{
			finalColor = Color.BLUE;
		} 
		else if (solidColorString.equals("YELLOW")) 
		{
			finalColor = Color.YELLOW;
		} 
		else if (solidColorString.equals("CYAN")) 
		{
			finalColor = Color.CYAN;
		} 
		else if (solidColorString.equals("MAGENTA")) 
		{
			finalColor = Color.MAGENTA;
		}
		else if (solidColorString.equals("PINK")) 
		{
			finalColor = ColorHelper.PINK;
		}
		//Default
		else
		{
			// Any unmatched name, including "black" in lower case, yields Color.WHITE.
			finalColor = Color.WHITE;	
		}
		
		return finalColor;
	}
	
	/**
	 * This function return color integer specified from preferences [Custom color/Solid color]
	 * @param solidColorString
	 */
	public static int getFinalColor(String solidColorString, boolean useCustom, int customColor)
	{
		int finalColor; 
		
		//We use solid color
		if (!useCustom) 
		{
			// Example: ("RED", false, c) returns Color.RED; with useCustom true the name is
			// ignored and c comes back unchanged.
			finalColor = getSolidColorFromString(solidColorString);
		}
		//If we want custom color
		else
		{
			finalColor = customColor;
		}
		
		return finalColor;
	}

}
