/*
 * Declares no fields or methods, so its instances hold no data.
 */
package com.zd.windinfo.gourdcarclient.bean;

public class Params {

}
