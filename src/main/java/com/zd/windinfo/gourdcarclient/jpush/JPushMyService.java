/*
 * Empty JCommonService subclass; all of its behaviour comes from the JPush base class.
 */
package com.zd.windinfo.gourdcarclient.jpush;

import cn.jpush.android.service.JCommonService;

public class JPushMyService extends JCommonService {
}
