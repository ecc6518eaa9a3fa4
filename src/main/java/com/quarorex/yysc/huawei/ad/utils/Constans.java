/*
 * Holds the app identifiers and key strings that game and payment code read as shared settings.
 * Every field is public, static and not final, so any code can reassign one at run time and all
 * later readers see the new value.
 */
package com.quarorex.yysc.huawei.ad.utils;

public class Constans {

	public static String game_priv_key = "YOUR_GAME_PRIVATE_KEY";
	public static String game_public_key = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAhH3GmVl0uGmdtfzgnCZbaVKd0zrh99FljCCw8vACh18ywJKPDBfWou596shKxEp3vQDkfs+DwBkSVQEiVRkNYmP3jYpjWx3XSlYQpBGWsIJERH+XcbPNHdRQ2H+xtZRPavufoKVWVIy/905tXEhfGUx4tgyUi4jVh8hvgAV41xo7KtBitpWU/YsXinJQidwIphOpb1aHL+HzP96/rzlVvaQWGdviGFFpnMy/2soF7t7Cc5ErNu5D3+jj6WGTPxbNs8ZiycTQfjgsL9i4GoLREYBzalf1Uva+vyJLRWjlsL3lzVLHVFgdjtHaIWzn7EFAw+FL8LmFpPUj3mieI/KwdwIDAQAB";

	/**
	 * The payment keys sit apart from the game keys above, again as a private and public pair.
	 */
	public static String pay_priv_key = "YOUR_PAY_PRIVATE_KEY";
	public static String pay_pub_key = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAphkQ7xvaF4YH3rqrHeYcQ9r4XdQ7MvKL6Q3G5GZeOK6Dmyh6V38TKiuqtbFEYsJcJpFtL1mbjhf+qId9zij4uFowJk1EqIPXJN7GOG0qnDWhDFCdyZ+Wlv0VxXw4dn5lZNZrl+2ishkXy6pPlQxxfiItZG7zZ5XqPykfr0irt+87wl4OFx4GnAKgMHZ+I8P+k7KzaJU9xGKAp3ygpAXiAsyN6VvbREJZ66iySIexVqPO0tqzIxJqJfcxTUb1HgBAr0eFO2ZXepeTrKQlbr0+3HVCtxWNSfaeqrsw6xaQXiWkB8kPOkNrYfN0HmyzGJFCJYx3nK0luXsM0Lbi8ce0VwIDAQAB";

	//游戏授权提供
	public static String appId = "YOUR_APP_ID";		//（开发联盟-游戏服务-游戏应用列表取）

	//支付授权提供Id
	public static String cpId = "YOUR_CP_ID";	//(开发联盟-帐号中心-获取cpid)

}
