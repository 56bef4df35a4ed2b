package sellerel.mods.app.apk;

public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static final int auto_size_text_sizes_large=0x7f030000;
  }

  public static final class color {
    private color() {}

    public static final int arrow_ui=0x7f06001f;

    public static final int background_light_gray=0x7f060022;

    public static final int black=0x7f060025;

    public static final int gray=0x7f060068;

    public static final int green=0x7f060069;

    public static final int hot_in_24=0x7f06006c;

    public static final int orange=0x7f060110;

    public static final int purple_200=0x7f060119;

    public static final int purple_500=0x7f06011a;

    public static final int purple_700=0x7f06011b;

    public static final int red=0x7f06011d;

    public static final int teal_200=0x7f06012a;

    public static final int teal_700=0x7f06012b;

    public static final int text_color=0x7f06012e;

    public static final int trial_text_color=0x7f060133;

    public static final int white=0x7f060138;
  }

  public static final class dimen {
    private dimen() {}

    public static final int main_bottom_icon=0x7f0700a5;
  }

  public static final class drawable {
    private drawable() {}

    public static final int apk=0x7f080057;

    public static final int back_white=0x7f08005a;

    public static final int background=0x7f08005b;

    public static final int close=0x7f080085;

    public static final int divider=0x7f080091;

    public static final int divider_line=0x7f080092;

    public static final int gift=0x7f08009d;

    public static final int home_hot=0x7f08009f;

    public static final int home_video=0x7f0800a0;

    public static final int ic_launcher_background=0x7f0800b3;

    public static final int ic_launcher_foreground=0x7f0800b4;

    public static final int ic_search=0x7f0800bf;

    public static final int icon=0x7f0800c2;

    public static final int icon_arrow=0x7f0800c3;

    public static final int icon_list=0x7f0800cb;

    public static final int search=0x7f0801ab;

    public static final int search_white=0x7f0801ac;

    public static final int secondary_gray_button_background=0x7f0801ad;

    public static final int shape_button_copy=0x7f0801b2;

    public static final int shape_link_edit_text=0x7f0801b7;

    public static final int shape_secondary_gray_button=0x7f0801b8;

    public static final int shape_secondary_gray_button_tapped=0x7f0801b9;

    public static final int stars=0x7f0801ba;

    public static final int tomato=0x7f0801bd;

    public static final int tomato_2=0x7f0801be;

    public static final int tomato_3=0x7f0801bf;
  }

  public static final class font {
    private font() {}

    public static final int roboto_black=0x7f090000;

    public static final int roboto_bold=0x7f090001;

    public static final int roboto_medium=0x7f090002;

    public static final int roboto_regular=0x7f090003;
  }

  public static final class id {
    private id() {}

    public static final int actionButton=0x7f0a003f;

    public static final int activity_download=0x7f0a005a;

    public static final int back=0x7f0a006c;

    public static final int btn_ToWall=0x7f0a0077;

    public static final int btn_bottom=0x7f0a0078;

    public static final int cardView=0x7f0a007e;

    public static final int coin=0x7f0a0094;

    public static final int coin_top_title_layout=0x7f0a0095;

    public static final int coins_gif=0x7f0a0097;

    public static final int coinslayout=0x7f0a0098;

    public static final int coinslayout_spwan=0x7f0a0099;

    public static final int copyButton=0x7f0a00a2;

    public static final int gameVideo=0x7f0a00eb;

    public static final int hflowview=0x7f0a00f9;

    public static final int hotModUi=0x7f0a0100;

    public static final int hotMods=0x7f0a0101;

    public static final int img_back=0x7f0a010a;

    public static final int img_download_icon=0x7f0a010b;

    public static final int img_gift=0x7f0a010c;

    public static final int img_home_top=0x7f0a010d;

    public static final int img_icon=0x7f0a010e;

    public static final int img_list_icon=0x7f0a010f;

    public static final int img_search=0x7f0a0110;

    public static final int img_search_home=0x7f0a0111;

    public static final int img_stars=0x7f0a0112;

    public static final int img_stars2=0x7f0a0113;

    public static final int moreButton=0x7f0a01f2;

    public static final int paymentMethodIcon=0x7f0a0226;

    public static final int progressBar_cyclic=0x7f0a0232;

    public static final int progress_title=0x7f0a0235;

    public static final int recyclerView=0x7f0a0239;

    public static final int recyclerview_list=0x7f0a023a;

    public static final int recyclerview_search_result=0x7f0a023b;

    public static final int searchButton=0x7f0a0253;

    public static final int search_edit_text=0x7f0a0259;

    public static final int test=0x7f0a0291;

    public static final int txt_list_modsDesc=0x7f0a02cb;

    public static final int txt_list_stars=0x7f0a02cc;

    public static final int txt_list_title=0x7f0a02cd;

    public static final int txt_mods=0x7f0a02ce;

    public static final int txt_size=0x7f0a02cf;

    public static final int txt_title=0x7f0a02d0;

    public static final int usdEquivalentTextView=0x7f0a02d5;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_main=0x7f0d0020;

    public static final int activity_mod_list=0x7f0d0022;

    public static final int activity_search=0x7f0d0023;

    public static final int coins_main_v2=0x7f0d0029;

    public static final int dialog_to_mods=0x7f0d003b;

    public static final int list=0x7f0d0049;

    public static final int list_one=0x7f0d004e;

    public static final int progress_dialog=0x7f0d00b1;

    public static final int temp=0x7f0d00b6;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher=0x7f0f0000;

    public static final int ic_launcher_round=0x7f0f0001;
  }

  public static final class string {
    private string() {}

    public static final int app_name=0x7f110022;

    public static final int below_left=0x7f110026;

    public static final int below_right=0x7f110027;

    public static final int btn_bottom=0x7f11002a;

    public static final int dialog_mod_btn=0x7f110045;

    public static final int dialog_mod_content=0x7f110046;

    public static final int dialog_mod_down=0x7f110047;

    public static final int dialog_mod_title=0x7f110048;

    public static final int free=0x7f110059;

    public static final int game_video=0x7f11005a;

    public static final int home_title=0x7f11005e;

    public static final int hot_in_24=0x7f11005f;

    public static final int hot_mods=0x7f110060;

    public static final int mod=0x7f110085;

    public static final int more=0x7f110086;

    public static final int search_mods=0x7f1100c9;

    public static final int up_left=0x7f1100d4;

    public static final int up_right=0x7f1100d5;

    public static final int working_mods=0x7f1100d6;
  }

  public static final class style {
    private style() {}

    public static final int AppTheme=0x7f120008;

    public static final int Base_Theme_SelleRel=0x7f120059;

    public static final int Text1=0x7f120138;

    public static final int Text2=0x7f120139;

    public static final int TextAppearance_BodyMedium=0x7f12016a;

    public static final int TextAppearance_Caption=0x7f12016b;

    public static final int TextAppearance_HeadTitle=0x7f120181;

    public static final int TextAppearance_Headline=0x7f120182;

    public static final int TextAppearance_Line1=0x7f120183;

    public static final int TextAppearance_Line2=0x7f120184;

    public static final int TextAppearance_Line3=0x7f120185;

    public static final int TextAppearance_SubTitle=0x7f120197;

    public static final int TextAppearance_Title_Rating=0x7f120198;

    public static final int TextAppearance_TrialButton=0x7f120199;

    public static final int TextStyle_Rating=0x7f12019d;

    public static final int Theme_SelleRel=0x7f1201ba;

    public static final int Theme_PlayMods=0x7f1201ec;

    public static final int Theme_PlayMods_NoActionBar=0x7f1201ed;

    public static final int Widget_PrimaryCardView=0x7f1202ec;

    public static final int Widget_TrialButton=0x7f1202ee;
  }

  public static final class xml {
    private xml() {}

    public static final int network_security_config=0x7f140000;
  }
}
