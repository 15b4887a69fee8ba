/*
 * Maps one playlist page response: its videos, page number, page size and whether more pages
 * exist.
 */
package com.lanrovex.latest.cricket.highlights.free;

import java.util.ArrayList;

public class Cric_VideoPlayResponse 
{
	 public ArrayList<Cric_VideoBean> list;
	 public int page;
	 public int limit;
	 public boolean explicit;
	 public boolean has_more;
}
