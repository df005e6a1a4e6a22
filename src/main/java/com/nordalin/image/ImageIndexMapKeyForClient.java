/*
 * Holds a fixed table of 24-character strings that client code can fetch by row number, with no
 * methods or other state. The table has 88 rows, the same row count as INDEX_FILE_MAP in
 * ImageIndexMapIndexForClient in this package, and both tables use the same layout of one string
 * per row.
 */
package com.nordalin.image;

/**
 * 클라이언트 에서만 쓰는 APP에 내장할 이미지 키 매핑
 */
public class ImageIndexMapKeyForClient {
	/**
	 * Every row is a one-element String array, so callers read KEY_FILE_MAP[i][0]; valid i runs
	 * from 0 to 87, and i = 88 or any negative i throws ArrayIndexOutOfBoundsException. Each entry
	 * is exactly 24 characters long and ends in two '=' characters. The field is a static array
	 * set up when the class loads, so all readers share this one array, and a change to a row, or
	 * a new array assigned to the field, is seen by every later lookup.
	 */
	public static String[][] KEY_FILE_MAP = { { "zi4py9LlVdnQn7GBQNNvrg==" },
			{ "hasFOXTrJc24PUZfX/x7ww==" }, { "M0rl4csslAVLvyudtplJqA==" },
			{ "InBAwbZQOvIESoD0iPFUaw==" }, { "HWUxBbSMYttTKql+EHeoOg==" },
			{ "70tnW9V5o+NTkK2aZ8BNgg==" }, { "FAV1VQmAFuhZAY4845Gxnw==" },
			{ "D6NSk0m5vn5O1eTjjrG+ow==" }, { "Cck1jBiUvCrM+YOqLlyW3g==" },
			{ "BzBVgtk9/qxbzdPsAbnY8w==" }, { "zj1D+Z17D4Q+Pk0vAiSJPg==" },
			{ "GU0FD7XtaQHngksPiIGpJA==" }, { "8LYfLGTv5j6KMQD0OhD2vQ==" },
			{ "+MqwWe7y898qcbFkXsvXHw==" }, { "yHKdE8W2WKhE/qCOaibN5Q==" },
			{ "6IMKK1PyGG/+t6x35U403g==" }, { "L/49SgGjgmRFIQy12bciPw==" },
			{ "UZdBqlUYK/7CNdmLWpZTmw==" }, { "trCmckBR0DMIPQhsZcb3Qg==" },
			{ "zWp3TSy3LLC7uSAm6ZLklw==" }, { "Ad+PJ6zI8V7fHD/Mfh0zJQ==" },
			{ "Jn6eLJfTUNjvfMI8kls+FQ==" }, { "E88xLSTQyo/xUsHU9QEEBw==" },
			{ "gaPLaeR4WDEnle2M1H0BuQ==" }, { "72Wp5GdS4R253/B7/DM7SQ==" },
			{ "oLRu9cDJVCLvWZ45A31ChA==" }, { "voix53UoYQAM1Jqmy/Ytwg==" },
			{ "/BtuqUStuWQbAeOo/Y0A+Q==" }, { "LdnqGsVVKbXhZC49xj7D+g==" },
			{ "Ibiv0f+JiDuRW7oDlCxX/Q==" }, { "FE1lRjprO/ACx6hvrl5/zg==" },
			{ "n67qPlBWai9X+IcRK6yUEg==" }, { "aAhjCXpbXpr8qMIvxLyGIg==" },
			{ "v9/1RTS8gWM2HDshijL+6A==" }, { "67rAh+no+61Xz5ivcfisdQ==" },
			{ "c09z0POWrUzLuH1kXHSrNA==" }, { "RyuPwF6MYjUGZpTj2dR9KA==" },
			{ "qliTnMD1j3CmRGiF4wAeiQ==" }, { "EUklbNCgh4eKtCegmxnAoA==" },
			{ "6s4AnNv9UKMZuJSjwxmQ6Q==" }, { "K+oGxrVBSv+SiqLTPiqyHg==" },
			{ "k45JcqQUK+OPL9glqWNh+w==" }, { "wsQXYiGyFL9wOUYvFBKXHQ==" },
			{ "ZR+SUG/NY0CU63TBpL9uww==" }, { "B/IAQG8+6f1LGGvpS19cJA==" },
			{ "TEuEUiPq95253kDFFpzYbw==" }, { "4xw2EMZWsA6auY8PXmPwnw==" },
			{ "lIIAUJBO4AkZmqiu7mz/Lw==" }, { "9uNpmbDO0nV4V7G6d0r0pw==" },
			{ "1b7lPv2cOOZPhHNWMvZ1Vg==" }, { "8/bm8AC4KGyZH35TgKz/dA==" },
			{ "elCys5/yn29WdIYtLM/r/g==" }, { "vuBCauXkvAKhcyYXKo/M/A==" },
			{ "LneSnO5V9LBbbwSWcd8zsA==" }, { "80Q3UUoTL3+rA34RYmWbrg==" },
			{ "xGwykWjvWdM1ALQzQ5Ltog==" }, { "NjbHbQCB4WbJzyiAo8FKjg==" },
			{ "9b8bq/Ot5BddBX+YSCBZYQ==" }, { "9NQ9uMxqSqoBAjuOpn7V3w==" },
			{ "Zg3n+F5OdysUgk4IahUwbQ==" }, { "0KoFVz68Jvw1KVIqXEw2Fw==" },
			{ "LY+3g42bDOu6wyF8o6+CGg==" }, { "uvwxnYNgjmCF730VQcjH4A==" },
			{ "PMqgjgiTOhzeJpB8T+IcEw==" }, { "v9JLyJWVkJao+bL+I4ldZg==" },
			{ "7yuUyOFebl1VGRzgSJTmGg==" }, { "7JrRxN+RT6gANL2xMGiwgg==" },
			{ "hw8RTfU60Oz0FQtgp/wQWw==" }, { "CyqqK8gVD9owOnFz+aDW/Q==" },
			{ "VDJQGkhoBHod6Awe3P1vmw==" }, { "ovfoXQpWLv1zpDanCqb2ow==" },
			{ "yn6IKdFwRLWdQByGOJOz+w==" }, { "H781YMmI9j2oZjOARbbHYA==" },
			{ "5Y5oBmdr08QqhQuHgiOWLQ==" }, { "/PfN8DyNKV6hjiF9MvDXiA==" },
			{ "LDO+AziRxldilnJRcf2IXA==" }, { "zEzZgSZ64AfKCz2k9gzzaQ==" },
			{ "Z8FPYKN5Xgyoi+2qHFe85A==" }, { "lu0nOWXP677WY94WzJ+Z4w==" },
			{ "EOX3zSC0tiDPN1RxJEmJkw==" }, { "hjxdMXx6xjOiuLlAGohXRA==" },
			{ "PLb+y22UD71E13AC2jlZYg==" }, { "c269iaXOa+uMazO3Jz+VFQ==" },
			{ "tWyBnDy1gBm8m51LCd5g4w==" }, { "nWea6+jqXKEwZhBY07pllA==" },
			{ "Y/MC/QCoOhqshSA8s5KDqw==" }, { "Rvr229x0hWEu78Xhn/lhQg==" },
			{ "nIaotNmhOKeMQXrByI8HJQ==" } };
}
