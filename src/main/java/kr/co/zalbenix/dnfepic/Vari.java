/*
 * Static strings shared across screens: the current set name and the weapon look image name.
 */
package kr.co.zalbenix.dnfepic;

public class Vari {

    public static String Item_Set = "";
    public static String Look_img = "";

}
