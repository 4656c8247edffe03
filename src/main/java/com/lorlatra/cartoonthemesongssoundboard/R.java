package com.lorlatra.cartoonthemesongssoundboard;

public final class R {
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adUnitId=0x7f010005;
        public static final int refreshInterval=0x7f010004;
        public static final int backgroundColor=0x7f010001;
        public static final int keywords=0x7f010003;
        public static final int textColor=0x7f010002;
    }
    public static final class drawable {
        public static final int cartoonbackground=0x7f020000;
        public static final int icon=0x7f020001;
        public static final int tab1=0x7f020002;
        public static final int tab2=0x7f020003;
        public static final int tab3=0x7f020004;
        public static final int tab4=0x7f020005;
    }
    public static final class id {
        public static final int BANNER=0x7f050000;
        public static final int IAB_BANNER=0x7f050002;
        public static final int IAB_LEADERBOARD=0x7f050003;
        public static final int IAB_MRECT=0x7f050001;
        public static final int about=0x7f050012;
        public static final int app_name=0x7f050005;
        public static final int codeVersion=0x7f050006;
        public static final int image=0x7f050004;
        public static final int otherapps=0x7f050013;
        public static final int quit=0x7f050014;
        public static final int save_as_alarm=0x7f05000a;
        public static final int save_as_notification=0x7f050009;
        public static final int save_as_ringtone=0x7f050008;
        public static final int set_as_ringtone=0x7f05000b;
        public static final int tab1=0x7f05000e;
        public static final int tab2=0x7f05000f;
        public static final int tab3=0x7f050010;
        public static final int tab4=0x7f050011;
        public static final int tabhost=0x7f05000c;
        public static final int text=0x7f050007;
        public static final int adView=0x7f05000d;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int context_menu=0x7f030001;
        public static final int main=0x7f030002;
        public static final int menu=0x7f030003;
        public static final int otherapps=0x7f030004;
    }
    public static final class raw {
        public static final int ahhhrealmonsters=0x7f040000;
        public static final int aladdin=0x7f040001;
        public static final int animaniacs=0x7f040002;
        public static final int batmantas=0x7f040003;
        public static final int beavisandbutthead=0x7f040004;
        public static final int bobbysworld=0x7f040005;
        public static final int bonkers=0x7f040006;
        public static final int captainplanet=0x7f040007;
        public static final int carebears=0x7f040008;
        public static final int catdog=0x7f040009;
        public static final int chipanddalerescuerangers=0x7f04000a;
        public static final int couragethecowardlydog=0x7f04000b;
        public static final int daria=0x7f04000c;
        public static final int darkwingduck=0x7f04000d;
        public static final int davidthegnome=0x7f04000e;
        public static final int denverthelastdinosaur=0x7f04000f;
        public static final int dexterslaboratory=0x7f040010;
        public static final int doug=0x7f040011;
        public static final int dragonballz=0x7f040012;
        public static final int ducktales=0x7f040013;
        public static final int familyguy=0x7f040014;
        public static final int fantasticmax=0x7f040015;
        public static final int fragglerock=0x7f040016;
        public static final int freakazoid=0x7f040017;
        public static final int gijoe=0x7f040018;
        public static final int gooftroop=0x7f040019;
        public static final int gummibears=0x7f04001a;
        public static final int heman=0x7f04001b;
        public static final int heyarnold=0x7f04001c;
        public static final int inspectorgadget=0x7f04001d;
        public static final int invaderzim=0x7f04001e;
        public static final int jem=0x7f04001f;
        public static final int justiceleagueunlimited=0x7f040020;
        public static final int kingofthehill=0x7f040021;
        public static final int looneytunes=0x7f040022;
        public static final int marsupilami=0x7f040023;
        public static final int pinkyandthebrain=0x7f040024;
        public static final int pokemon=0x7f040025;
        public static final int powerpuffgirls=0x7f040026;
        public static final int rainbowbrite=0x7f040027;
        public static final int renandstimpy=0x7f040028;
        public static final int rockosmodernlife=0x7f040029;
        public static final int rugrats=0x7f04002a;
        public static final int sailormoon=0x7f04002b;
        public static final int scoobydoo=0x7f04002c;
        public static final int sonicthehedgehog=0x7f04002d;
        public static final int southpark=0x7f04002e;
        public static final int spiderman=0x7f04002f;
        public static final int spongebobsquarepants=0x7f040030;
        public static final int talespin=0x7f040031;
        public static final int theflinstones=0x7f040032;
        public static final int thejetsons=0x7f040033;
        public static final int theraccoons=0x7f040034;
        public static final int therealghostbusters=0x7f040035;
        public static final int thesnorks=0x7f040036;
        public static final int tinytoons=0x7f040037;
        public static final int tmnt=0x7f040038;
        public static final int tomandjerry=0x7f040039;
        public static final int transformers=0x7f04003a;
        public static final int xmen=0x7f04003b;
    }
    public static final class string {
        public static final int about_date=0x7f060004;
        public static final int about_label=0x7f060003;
        public static final int about_title=0x7f060002;
        public static final int app_name=0x7f060001;
        public static final int hello=0x7f060000;
        public static final int otherapps_label=0x7f060005;
        public static final int otherapps_title=0x7f060006;
        public static final int permission_ringtone=0x7f060008;
        public static final int quit_label=0x7f060007;
        public static final int save_as_alarm=0x7f06000b;
        public static final int save_as_notification=0x7f06000a;
        public static final int save_as_ringtone=0x7f060009;
        public static final int set_as_ringtone=0x7f06000c;
    }
    public static final class styleable {
        public static final int[] com_lorlatra_seventiestvthemesoundboard={
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005
        };
        public static final int com_lorlatra_seventiestvthemesoundboard_adSize=0;
        public static final int com_lorlatra_seventiestvthemesoundboard_adUnitId=5;
        public static final int com_lorlatra_seventiestvthemesoundboard_backgroundColor=1;
        public static final int com_lorlatra_seventiestvthemesoundboard_keywords=3;
        public static final int com_lorlatra_seventiestvthemesoundboard_refreshInterval=4;
        public static final int com_lorlatra_seventiestvthemesoundboard_textColor=2;
    };
};
