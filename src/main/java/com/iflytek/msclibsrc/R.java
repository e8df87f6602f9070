package com.iflytek.msclibsrc;

/**
 * <b>资源文件索引类</b>
 */
public final class R {

	private R() {

	}

	public static final class drawable {
		
		private drawable() {

		}
		
		public static final int msc_voice_bg = 0x7f080230;
		
		public static final int msc_voice_empty = 0x7f080231;
		
		public static final int msc_voice_full = 0x7f080232;
		
		public static final int msc_waiting = 0x7f080233;
		
		public static final int msc_warning = 0x7f080234;
	}

	/**
	 * <b>语义理解UI控件ID索引</b>
	 */
	public static final class id {

		private id() {

		}

		public static final int container = 0x7f09010d;

		public static final int control = 0x7f090115;

		public static final int error = 0x7f090189;

		public static final int errtxt = 0x7f09018a;

		public static final int recording_drawer = 0x7f090592;

		public static final int textlink = 0x7f0906ff;

		public static final int tips = 0x7f090707;

		public static final int title = 0x7f090708;

		public static final int waiting = 0x7f09093e;
		
		public static final int errview = 0x7f09018b;
	}

	/**
	 * <b>语义理解布局文件索引</b>
	 */
	public static final class layout {

		private layout() {

		}

		public static final int layout_msc_recognize = 0x7f0c01ad;
	}
}
