/*
 * Logs a byte array as uppercase two-digit hex pairs separated by spaces, sixteen pairs per line,
 * under the debug tag.
 */
package com.pelnoren.request.android;

import android.util.Log;

public class DebugLog {
	private final String DebugData = "Debug Data";
	
	public DebugLog(){
	}
	
	private char uplow(byte src,boolean isUp){
		// Adding 256 turns a signed byte into 0..255, e.g. -1 becomes 255, whose high nibble (255
		// / 16) and low nibble (255 % 16) are both 15, giving 'F'.
		int val = src;
		if(val < 0)val +=256;
		if(isUp) val /= 0x10 ;
		else val %= 0x10 ;
		
		if(val > 9){
			switch(val){
			case 0x0a:
				return (char ) 'A';
				
			case 0x0b:
				return (char ) 'B';
			case 0x0c:
				return (char ) 'C';
			case 0x0d:
				return (char ) 'D';
			case 0x0e:
				return (char ) 'E';
			case 0x0f:
				return (char ) 'F';
			}
		}else
			return (char )(val + '0');
		return 0;
	}
	
	public void printHex(byte [] src,int size){
		String cont = new String();
		// size must not exceed src.length.
		for(int i =0 ; i< size;i++){
			if(i%16 == 0 && i > 0)
				cont += "\r\n";
			cont += String.valueOf(uplow(src[i],true)) + (uplow(src[i],false))+ new String(" ");
		}
		Log.d(DebugData, cont);
	}
}
