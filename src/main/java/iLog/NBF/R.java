package iLog.NBF;

public final class R {
    public static final class array {
        public static final int test=0x7f050000;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int blt=0x7f020000;
        public static final int copy=0x7f020001;
        public static final int front=0x7f020002;
        public static final int icon=0x7f020003;
        public static final int ilogaboutus=0x7f020004;
        public static final int listbg=0x7f020005;
        public static final int share=0x7f020006;
    }
    public static final class id {
        public static final int about=0x7f080007;
        public static final int copy=0x7f080005;
        public static final int imageButton1=0x7f080004;
        public static final int imageView1=0x7f080001;
        public static final int relativeLayout1=0x7f080000;
        public static final int share=0x7f080006;
        public static final int tdet=0x7f080003;
        public static final int textView1=0x7f080002;
    }
    public static final class layout {
        public static final int dashboard=0x7f030000;
        public static final int details=0x7f030001;
        public static final int ltest=0x7f030002;
        public static final int main=0x7f030003;
    }
    public static final class menu {
        public static final int menu=0x7f070000;
    }
    public static final class raw {
        public static final int compilerofnb=0x7f040000;
        public static final int contents=0x7f040001;
        public static final int letters=0x7f040002;
        public static final int misconceptions=0x7f040003;
        public static final int sayings=0x7f040004;
        public static final int sermons=0x7f040005;
        public static final int sourcesofnb=0x7f040006;
    }
    public static final class string {
        public static final int aboutus=0x7f060001;
        public static final int app_name=0x7f060000;
    }
}
