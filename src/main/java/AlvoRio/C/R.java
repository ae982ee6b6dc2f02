package AlvoRio.C;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int aa=0x7f020000;
        public static final int i7=0x7f020001;
        public static final int ic_launcher=0x7f020002;
        public static final int kkkkk=0x7f020003;
        public static final int m=0x7f020004;
        public static final int p2=0x7f020005;
        public static final int pelak2=0x7f020006;
        public static final int tt=0x7f020007;
        public static final int ty=0x7f020008;
        public static final int u2=0x7f020009;
        public static final int url=0x7f02000a;
        public static final int w=0x7f02000b;
    }
    public static final class id {
        public static final int Mobile=0x7f05000e;
        public static final int btnMelliCode=0x7f050013;
        public static final int btnMobile=0x7f05000f;
        public static final int btnPelak=0x7f050017;
        public static final int button1=0x7f050006;
        public static final int imageView1=0x7f050007;
        public static final int linearLayout1=0x7f050009;
        public static final int linearLayout2=0x7f050010;
        public static final int linearLayout3=0x7f050014;
        public static final int linearLayout4=0x7f050015;
        public static final int linearLayout5=0x7f050011;
        public static final int linearLayout6=0x7f05000a;
        public static final int linearLayout7=0x7f05000c;
        public static final int melliCode=0x7f050012;
        public static final int spinner1=0x7f050016;
        public static final int spinner5=0x7f05000d;
        public static final int textView1=0x7f050000;
        public static final int textView2=0x7f050002;
        public static final int textView3=0x7f050003;
        public static final int textView4=0x7f050005;
        public static final int textView5=0x7f050001;
        public static final int textView6=0x7f050004;
        public static final int textView7=0x7f050008;
        public static final int textView8=0x7f05000b;
    }
    public static final class layout {
        public static final int aboutus=0x7f030000;
        public static final int cityname=0x7f030001;
        public static final int main=0x7f030002;
    }
    public static final class string {
        public static final int City=0x7f040002;
        public static final int app_name=0x7f040001;
        public static final int hello=0x7f040000;
    }
}
