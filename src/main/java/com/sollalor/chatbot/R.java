package com.sollalor.chatbot;

public final class R {
  private R() {}

  public static final class anim {
    public static final int anim_fade_in=0x7f01000c;

    private anim() {}
  }

  public static final class color {
    public static final int black=0x7f060041;

    public static final int ic_launcher_background=0x7f0600a1;

    public static final int purple_200=0x7f0602b5;

    public static final int purple_500=0x7f0602b6;

    public static final int purple_700=0x7f0602b7;

    public static final int teal_200=0x7f0602c4;

    public static final int teal_700=0x7f0602c5;

    public static final int white=0x7f0602ff;

    private color() {}
  }

  public static final class drawable {
    public static final int banner_premium=0x7f08010d;

    public static final int baseline_loop_24=0x7f080110;

    public static final int baseline_navigate_next_24=0x7f080111;

    public static final int bg_btn_send=0x7f08011c;

    public static final int bg_btn_start_new_chat=0x7f08011f;

    public static final int bg_bubchat_receiver=0x7f080120;

    public static final int bg_bubchat_send=0x7f080121;

    public static final int bg_item_image_feature=0x7f080128;

    public static final int bg_premium=0x7f08012c;

    public static final int bg_sample=0x7f08012d;

    public static final int bg_sample_msg=0x7f08012e;

    public static final int bg_upgrade=0x7f080132;

    public static final int bg_watch_ad=0x7f080133;

    public static final int email_writer=0x7f08015a;

    public static final int healthcare=0x7f080165;

    public static final int ic_add=0x7f080166;

    public static final int ic_add_new=0x7f080167;

    public static final int ic_back=0x7f080169;

    public static final int ic_back_conv=0x7f08016a;

    public static final int ic_bot=0x7f080171;

    public static final int ic_clear_message=0x7f08017b;

    public static final int ic_close=0x7f08017d;

    public static final int ic_copy_black=0x7f08017f;

    public static final int ic_copy_light=0x7f080180;

    public static final int ic_feedback=0x7f080195;

    public static final int ic_file_more=0x7f080196;

    public static final int ic_lang=0x7f08019d;

    public static final int ic_launcher_background=0x7f08019e;

    public static final int ic_launcher_foreground=0x7f08019f;

    public static final int ic_more=0x7f0801a3;

    public static final int ic_next_to_chat=0x7f0801a9;

    public static final int ic_open_file=0x7f0801aa;

    public static final int ic_pdf=0x7f0801ab;

    public static final int ic_policy=0x7f0801ac;

    public static final int ic_rate=0x7f0801ae;

    public static final int ic_rename=0x7f0801b0;

    public static final int ic_save_all=0x7f0801b2;

    public static final int ic_save_as_pdf=0x7f0801b3;

    public static final int ic_send_msg=0x7f0801b5;

    public static final int ic_send_white_24dp=0x7f0801b6;

    public static final int ic_settings=0x7f0801b7;

    public static final int ic_share=0x7f0801b8;

    public static final int ic_top_app=0x7f0801bd;

    public static final int im_bot_premium=0x7f0801bf;

    public static final int im_buy_details=0x7f0801c0;

    public static final int im_splash=0x7f0801c1;

    public static final int im_thum_chat=0x7f0801c2;

    public static final int imv_f1=0x7f0801c4;

    public static final int multilingual_support=0x7f080203;

    public static final int shine=0x7f080212;

    public static final int tech_support=0x7f080215;

    public static final int translating=0x7f080219;

    private drawable() {}
  }

  public static final class id {
    public static final int anim_new_chat=0x7f0a0099;

    public static final int anim_premium=0x7f0a009a;

    public static final int anim_splash=0x7f0a009b;

    public static final int btn_buy=0x7f0a00d8;

    public static final int btn_go_premium=0x7f0a00de;

    public static final int btn_send=0x7f0a00e5;

    public static final int btn_watch_ad=0x7f0a00e8;

    public static final int content_message=0x7f0a0109;

    public static final int custom_end_icon=0x7f0a0116;

    public static final int edt_conv_name=0x7f0a013e;

    public static final int edt_message=0x7f0a0141;

    public static final int frog_list=0x7f0a016a;

    public static final int ic_back=0x7f0a018b;

    public static final int ic_close=0x7f0a018d;

    public static final int ic_cross=0x7f0a018e;

    public static final int ic_file_more=0x7f0a018f;

    public static final int ic_more=0x7f0a0190;

    public static final int ic_new=0x7f0a0192;

    public static final int layout_ad_bottom_convs=0x7f0a01b7;

    public static final int layout_empty=0x7f0a01ba;

    public static final int layout_empty_conversation=0x7f0a01bb;

    public static final int layout_list_file=0x7f0a01bd;

    public static final int layout_loading=0x7f0a01be;

    public static final int layout_typing=0x7f0a01bf;

    public static final int ll_ad_bottom_convs=0x7f0a01cd;

    public static final int ll_convs=0x7f0a01d0;

    public static final int ll_input_message=0x7f0a01d5;

    public static final int ll_messages=0x7f0a01d7;

    public static final int ll_premium=0x7f0a01d8;

    public static final int ll_top_ad_chat=0x7f0a01da;

    public static final int ll_upgrade=0x7f0a01db;

    public static final int progress_send_message=0x7f0a025b;

    public static final int tv_content=0x7f0a042f;

    public static final int tv_conv_name=0x7f0a0431;

    public static final int tv_conv_update=0x7f0a0432;

    public static final int tv_date=0x7f0a0435;

    public static final int tv_detail=0x7f0a0436;

    public static final int tv_file_name=0x7f0a0439;

    public static final int tv_markdown=0x7f0a0440;

    public static final int tv_number_free_detail=0x7f0a0441;

    public static final int tv_policy=0x7f0a0444;

    public static final int tv_price_detail=0x7f0a0445;

    public static final int tv_stt=0x7f0a0448;

    public static final int txt_detail_premium=0x7f0a044f;

    public static final int txt_new_chat=0x7f0a0452;

    public static final int txt_try_again=0x7f0a0453;

    private id() {}
  }

  public static final class layout {
    public static final int activity_chat=0x7f0d001c;

    public static final int activity_premium=0x7f0d001e;

    public static final int dialog_rename=0x7f0d0047;

    public static final int item_chat_saved=0x7f0d0054;

    public static final int item_view_conv=0x7f0d0057;

    public static final int item_view_message_receiver=0x7f0d0058;

    public static final int item_view_message_send=0x7f0d0059;

    public static final int layout_404=0x7f0d005a;

    public static final int layout_convs=0x7f0d005e;

    public static final int layout_empty=0x7f0d0062;

    public static final int layout_empty_conversation=0x7f0d0063;

    public static final int layout_empty_file=0x7f0d0064;

    public static final int layout_export=0x7f0d0065;

    public static final int layout_loading=0x7f0d0066;

    public static final int layout_splash=0x7f0d006b;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher=0x7f100000;

    public static final int ic_launcher_foreground=0x7f100001;

    public static final int ic_launcher_round=0x7f100002;

    private mipmap() {}
  }

  public static final class raw {
    public static final int anim_404=0x7f120000;

    public static final int anim_bot_loading=0x7f120001;

    public static final int anim_empty_file=0x7f120003;

    public static final int anim_new_chat=0x7f120006;

    public static final int anim_pre2=0x7f120007;

    public static final int anim_pre3=0x7f120008;

    public static final int anim_premium=0x7f120009;

    public static final int anim_restart=0x7f12000a;

    public static final int anim_splash=0x7f12000b;

    public static final int anim_typing=0x7f12000d;

    private raw() {}
  }

  public static final class string {
    public static final int _1_information_lookup_i_can_help_you_search_for_information_on_any_topic_on_the_internet=0x7f130000;

    public static final int _2_translation_if_you_are_having_difficulty_translating_a_sentence_or_a_piece_of_text_into_another_language_i_can_assist_you=0x7f130001;

    public static final int _3_advice_i_can_provide_you_with_advice_on_many_topics_from_health_care_to_entertainment_and_education=0x7f130002;

    public static final int _4_working_with_text_i_can_assist_you_with_proofreading_constructing_sentences_or_paragraphs_finding_synonyms_and_more=0x7f130003;

    public static final int _5_answering_questions_if_you_have_any_questions_related_to_any_topic_i_am_ready_to_answer_them_for_you=0x7f130004;

    public static final int answering_searching=0x7f13005c;

    public static final int app_name=0x7f13005f;

    public static final int ask_me_anything=0x7f130081;

    public static final int cd=0x7f130090;

    public static final int choose_your_plan=0x7f130095;

    public static final int clear_all=0x7f130096;

    public static final int clear_message=0x7f130097;

    public static final int com_google_firebase_crashlytics_mapping_file_id=0x7f130099;

    public static final int continue_free_trial=0x7f1300ac;

    public static final int copy_to=0x7f1300ad;

    public static final int count_free=0x7f1300af;

    public static final int default_web_client_id=0x7f1300b5;

    public static final int email_writer=0x7f1300b8;

    public static final int ep=0x7f1300ba;

    public static final int export_all=0x7f1300be;

    public static final int export_chats=0x7f1300bf;

    public static final int feature_develop=0x7f1300c6;

    public static final int file_name=0x7f1300c9;

    public static final int free_messages_by_watch_video_ads=0x7f1300ca;

    public static final int g2=0x7f1300d5;

    public static final int g3=0x7f1300d6;

    public static final int gcm_defaultSenderId=0x7f1300d7;

    public static final int go_premium=0x7f1300d8;

    public static final int google_api_key=0x7f1300da;

    public static final int google_app_id=0x7f1300db;

    public static final int google_crash_reporting_api_key=0x7f1300dc;

    public static final int google_storage_bucket=0x7f1300dd;

    public static final int healthcare=0x7f1300de;

    public static final int hi_i_m_ubot_assistant=0x7f1300df;

    public static final int hi_i_m_ubot_i_can_help_you_in_various_fields_including=0x7f1300e0;

    public static final int hi_you_can_ask_me_anything=0x7f1300e1;

    public static final int let_ask_me_something=0x7f1300ec;

    public static final int lifetime_one_time_payment=0x7f1300ed;

    public static final int message=0x7f130114;

    public static final int multilingual_support=0x7f130153;

    public static final int new_chat=0x7f130162;

    public static final int no_internet_connection=0x7f130164;

    public static final int only=0x7f13016d;

    public static final int only_23_000_lifetime=0x7f13016e;

    public static final int please_check_your_internet_connection_and_reopen_the_app=0x7f130178;

    public static final int privacy_policy=0x7f130179;

    public static final int project_id=0x7f13017a;

    public static final int remove_file=0x7f13017e;

    public static final int rename_conv=0x7f13017f;

    public static final int save_chat=0x7f130189;

    public static final int saved_chats=0x7f13018a;

    public static final int share_file=0x7f130191;

    public static final int share_mesage=0x7f130192;

    public static final int start_another_chat=0x7f130198;

    public static final int start_your_free_trial=0x7f130199;

    public static final int tech_support=0x7f13019c;

    public static final int term_of_use=0x7f13019d;

    public static final int translating=0x7f1301a1;

    public static final int try_again=0x7f1301a2;

    public static final int txt01=0x7f130238;

    public static final int txt_e2=0x7f13023e;

    public static final int txt_new_1=0x7f130240;

    public static final int txt_new_6=0x7f130241;

    public static final int txt_new_convs=0x7f130242;

    public static final int txt_num_pre=0x7f130243;

    public static final int ubot_is_typing=0x7f130245;

    public static final int view_file=0x7f130247;

    public static final int watch_video_ads=0x7f130249;

    public static final int watch_video_ads_to_get_10_more_messages=0x7f13024a;

    public static final int what_can_you_do_for_me=0x7f13024d;

    private string() {}
  }

  public static final class style {
    public static final int Theme_Comtaymaychatbot=0x7f140268;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules=0x7f160000;

    public static final int data_extraction_rules=0x7f160001;

    public static final int provider_paths=0x7f160003;

    private xml() {}
  }
}
