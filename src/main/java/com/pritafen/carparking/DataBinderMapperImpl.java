/*
 * Turns layout resource ids into data binding objects for the layouts listed here. getDataBinder
 * maps an R.layout id to a small local id through INTERNAL_LAYOUT_ID_LOOKUP. It splits that id
 * into groups of fifty and passes it to one of three group methods. Each group method is a switch
 * that checks the root view's tag against an expected string and then builds the matching
 * BindingImpl. Two nested tables answer the side queries: InnerLayoutIdLookup turns a tag string
 * back into an R.layout id, and InnerBrLookup turns a BR id into its name. All tables are filled
 * in static initializers when the class loads, before any lookup can run.
 */
package com.pritafen.carparking;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.databinding.ActivityShareInviteBindingImpl;
import com.pritafen.carparking.databinding.AngvpOccurrenceBindingImpl;
import com.pritafen.carparking.databinding.AocioSettingBindingImpl;
import com.pritafen.carparking.databinding.AporkRailBindingImpl;
import com.pritafen.carparking.databinding.AsmsvFormBindingImpl;
import com.pritafen.carparking.databinding.AwyfpAssembleBindingImpl;
import com.pritafen.carparking.databinding.BdhrbDarkBindingImpl;
import com.pritafen.carparking.databinding.BjqjgRegionBindingImpl;
import com.pritafen.carparking.databinding.BtqybPartialBindingImpl;
import com.pritafen.carparking.databinding.BuxrlServiceBindingImpl;
import com.pritafen.carparking.databinding.CmzgiPlatformBindingImpl;
import com.pritafen.carparking.databinding.CtrmvMedianBindingImpl;
import com.pritafen.carparking.databinding.CvzvbDoubleBindingImpl;
import com.pritafen.carparking.databinding.DfizwOtherBindingImpl;
import com.pritafen.carparking.databinding.DjhjtTeamBindingImpl;
import com.pritafen.carparking.databinding.DlbkcExpressionBindingImpl;
import com.pritafen.carparking.databinding.DloxmEndBindingImpl;
import com.pritafen.carparking.databinding.DlvpgDurationBindingImpl;
import com.pritafen.carparking.databinding.DmnncPackageBindingImpl;
import com.pritafen.carparking.databinding.DzlioCycleBindingImpl;
import com.pritafen.carparking.databinding.EaapsBrightBindingImpl;
import com.pritafen.carparking.databinding.EayxzTailBindingImpl;
import com.pritafen.carparking.databinding.EwyatMenuBindingImpl;
import com.pritafen.carparking.databinding.ExourBasicBindingImpl;
import com.pritafen.carparking.databinding.FblnyEngineBindingImpl;
import com.pritafen.carparking.databinding.FhfkkSectionBindingImpl;
import com.pritafen.carparking.databinding.FqrveCaptionBindingImpl;
import com.pritafen.carparking.databinding.FrvmjNumberBindingImpl;
import com.pritafen.carparking.databinding.HcnppAlignBindingImpl;
import com.pritafen.carparking.databinding.HglncProcedureBindingImpl;
import com.pritafen.carparking.databinding.HlaknControllerBindingImpl;
import com.pritafen.carparking.databinding.HleoqStepBindingImpl;
import com.pritafen.carparking.databinding.HqpyiLibraryBindingImpl;
import com.pritafen.carparking.databinding.HsjncBufferBindingImpl;
import com.pritafen.carparking.databinding.HsqrjCommandBindingImpl;
import com.pritafen.carparking.databinding.HzsxhNextBindingImpl;
import com.pritafen.carparking.databinding.IazgjOutputBindingImpl;
import com.pritafen.carparking.databinding.IkofwRecursiveBindingImpl;
import com.pritafen.carparking.databinding.IrclgIterationBindingImpl;
import com.pritafen.carparking.databinding.ItemGroupChildBindingImpl;
import com.pritafen.carparking.databinding.ItemVideoHistoryBindingImpl;
import com.pritafen.carparking.databinding.IzjncBeginBindingImpl;
import com.pritafen.carparking.databinding.JadqwLineBindingImpl;
import com.pritafen.carparking.databinding.JddoqFailBindingImpl;
import com.pritafen.carparking.databinding.JkfosExponentialBindingImpl;
import com.pritafen.carparking.databinding.JnhuyBranchBindingImpl;
import com.pritafen.carparking.databinding.JqosdRocketBindingImpl;
import com.pritafen.carparking.databinding.KdmyvAmountBindingImpl;
import com.pritafen.carparking.databinding.KlfmpSuperBindingImpl;
import com.pritafen.carparking.databinding.KlhfuFractalBindingImpl;
import com.pritafen.carparking.databinding.KlopyFilterBindingImpl;
import com.pritafen.carparking.databinding.KqfalDatasetBindingImpl;
import com.pritafen.carparking.databinding.LdxchWaterBindingImpl;
import com.pritafen.carparking.databinding.LggngEntryBindingImpl;
import com.pritafen.carparking.databinding.MnaovCacheBindingImpl;
import com.pritafen.carparking.databinding.MyblzDataBindingImpl;
import com.pritafen.carparking.databinding.NjmyhNoteBindingImpl;
import com.pritafen.carparking.databinding.NpgrcGuideBindingImpl;
import com.pritafen.carparking.databinding.NqucyFactorBindingImpl;
import com.pritafen.carparking.databinding.NwlpdDefaultBindingImpl;
import com.pritafen.carparking.databinding.ObtzrSidebarBindingImpl;
import com.pritafen.carparking.databinding.OifmlInitialBindingImpl;
import com.pritafen.carparking.databinding.OqxhdAlphaBindingImpl;
import com.pritafen.carparking.databinding.OuikgOptimizationBindingImpl;
import com.pritafen.carparking.databinding.OzfxtAddressBindingImpl;
import com.pritafen.carparking.databinding.PbdqfSystemBindingImpl;
import com.pritafen.carparking.databinding.PbjsoMatrixBindingImpl;
import com.pritafen.carparking.databinding.PcwmtSkillBindingImpl;
import com.pritafen.carparking.databinding.PffboPointBindingImpl;
import com.pritafen.carparking.databinding.PojhrGroupBindingImpl;
import com.pritafen.carparking.databinding.PqhacHeightBindingImpl;
import com.pritafen.carparking.databinding.PwstrConnectionBindingImpl;
import com.pritafen.carparking.databinding.QasyzTaskBindingImpl;
import com.pritafen.carparking.databinding.QawsxCardBindingImpl;
import com.pritafen.carparking.databinding.QoynpPrefixBindingImpl;
import com.pritafen.carparking.databinding.QpwetResponseBindingImpl;
import com.pritafen.carparking.databinding.QxrfoDivideBindingImpl;
import com.pritafen.carparking.databinding.RncywDomainBindingImpl;
import com.pritafen.carparking.databinding.RtqscCharacterBindingImpl;
import com.pritafen.carparking.databinding.RueouOneBindingImpl;
import com.pritafen.carparking.databinding.SchczBurstBindingImpl;
import com.pritafen.carparking.databinding.SoqlmMetaBindingImpl;
import com.pritafen.carparking.databinding.SptuaAccountBindingImpl;
import com.pritafen.carparking.databinding.SxgqeLeafBindingImpl;
import com.pritafen.carparking.databinding.SzeorArrayBindingImpl;
import com.pritafen.carparking.databinding.TdcioHeadBindingImpl;
import com.pritafen.carparking.databinding.TklieControlBindingImpl;
import com.pritafen.carparking.databinding.TrabbSupersetBindingImpl;
import com.pritafen.carparking.databinding.TvdwmAlignmentBindingImpl;
import com.pritafen.carparking.databinding.TzkoqVariableBindingImpl;
import com.pritafen.carparking.databinding.UjpnqCellBindingImpl;
import com.pritafen.carparking.databinding.UoqaiEncodingBindingImpl;
import com.pritafen.carparking.databinding.ViobjExampleBindingImpl;
import com.pritafen.carparking.databinding.WdvvqConfigBindingImpl;
import com.pritafen.carparking.databinding.WmckkInlineBindingImpl;
import com.pritafen.carparking.databinding.WnscyRightBindingImpl;
import com.pritafen.carparking.databinding.WqngcLabelBindingImpl;
import com.pritafen.carparking.databinding.WtajaBoxBindingImpl;
import com.pritafen.carparking.databinding.XindpOffsetBindingImpl;
import com.pritafen.carparking.databinding.XjzkePaletteBindingImpl;
import com.pritafen.carparking.databinding.XlsezSpaceBindingImpl;
import com.pritafen.carparking.databinding.XoeikHeapBindingImpl;
import com.pritafen.carparking.databinding.XqoskMeanBindingImpl;
import com.pritafen.carparking.databinding.XsvigMethodBindingImpl;
import com.pritafen.carparking.databinding.XvlrvProgressBindingImpl;
import com.pritafen.carparking.databinding.YbtobParameterBindingImpl;
import com.pritafen.carparking.databinding.YeacbResourceBindingImpl;
import com.pritafen.carparking.databinding.YsprwProtocolBindingImpl;
import com.pritafen.carparking.databinding.YzgreLangBindingImpl;
import com.pritafen.carparking.databinding.ZcnhoValidBindingImpl;
import com.pritafen.carparking.databinding.ZhvgwFrameworkBindingImpl;
import com.pritafen.carparking.databinding.ZrlgeSubsetBindingImpl;
import com.pritafen.carparking.databinding.ZshkzScopeBindingImpl;
import com.pritafen.carparking.databinding.ZsvjcExpireBindingImpl;
import com.pritafen.carparking.databinding.ZvqzePortraitBindingImpl;
import com.pritafen.carparking.databinding.ZxinoBitBindingImpl;
import com.pritafen.carparking.databinding.ZyvgtCustomBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout ids are dense, start at 1 and run to 116 with no gaps. Zero is kept free because
   * it is the not-found value of the lookup table. Each value also decides which group method must
   * hold its case: 1..50, 51..100 or 101..116. If a constant is renumbered across one of those
   * boundaries and its case is not moved, that layout returns null.
   */
  private static final int LAYOUT_ANGVPOCCURRENCE = 1;

  /**
   * Value 2 gives (2 - 1) / 50 = 0, so the AOCIOSETTING case has to stay in getDataBinderGroup0
   * for getDataBinder to reach it.
   */
  private static final int LAYOUT_AOCIOSETTING = 2;

  /**
   * These are compile-time constants, which is what lets them serve as case labels in the switches
   * below; a value computed at run time could not be used there.
   */
  private static final int LAYOUT_APORKRAIL = 3;

  /**
   * Values must stay distinct. Two constants with one value would land in the same group, and that
   * switch would no longer compile because of a duplicate case label.
   */
  private static final int LAYOUT_ASMSVFORM = 4;

  private static final int LAYOUT_AWYFPASSEMBLE = 5;

  /**
   * No value may be 0 or negative, because getDataBinder only goes on to the grouping step when
   * the looked-up value is greater than 0.
   */
  private static final int LAYOUT_BDHRBDARK = 6;

  /**
   * Local ids only need to be unique within this class; they are unrelated to the R.layout values
   * they are paired with in the static block.
   */
  private static final int LAYOUT_BJQJGREGION = 7;

  private static final int LAYOUT_BTQYBPARTIAL = 8;

  private static final int LAYOUT_BUXRLSERVICE = 9;

  /**
   * Value 10 gives (10 - 1) / 50 = 0; every value from 1 to 50 lands in getDataBinderGroup0.
   */
  private static final int LAYOUT_CMZGIPLATFORM = 10;

  private static final int LAYOUT_CTRMVMEDIAN = 11;

  private static final int LAYOUT_CVZVBDOUBLE = 12;

  private static final int LAYOUT_DFIZWOTHER = 13;

  private static final int LAYOUT_DJHJTTEAM = 14;

  private static final int LAYOUT_DLBKCEXPRESSION = 15;

  private static final int LAYOUT_DLOXMEND = 16;

  private static final int LAYOUT_DLVPGDURATION = 17;

  private static final int LAYOUT_DMNNCPACKAGE = 18;

  /**
   * Only the numbering matters to the lookup and the switches; the order in which these
   * declarations appear has no effect.
   */
  private static final int LAYOUT_DZLIOCYCLE = 19;

  private static final int LAYOUT_EAAPSBRIGHT = 20;

  private static final int LAYOUT_EAYXZTAIL = 21;

  private static final int LAYOUT_EWYATMENU = 22;

  private static final int LAYOUT_EXOURBASIC = 23;

  private static final int LAYOUT_FBLNYENGINE = 24;

  private static final int LAYOUT_FHFKKSECTION = 25;

  private static final int LAYOUT_FQRVECAPTION = 26;

  private static final int LAYOUT_FRVMJNUMBER = 27;

  private static final int LAYOUT_HCNPPALIGN = 28;

  private static final int LAYOUT_HGLNCPROCEDURE = 29;

  /**
   * Shifting later numbers up to make room near here would push 50 to 51, moving ldxch_water
   * across a group boundary and away from its case.
   */
  private static final int LAYOUT_HLAKNCONTROLLER = 30;

  private static final int LAYOUT_HLEOQSTEP = 31;

  private static final int LAYOUT_HQPYILIBRARY = 32;

  private static final int LAYOUT_HSJNCBUFFER = 33;

  private static final int LAYOUT_HSQRJCOMMAND = 34;

  private static final int LAYOUT_HZSXHNEXT = 35;

  private static final int LAYOUT_IAZGJOUTPUT = 36;

  private static final int LAYOUT_IKOFWRECURSIVE = 37;

  private static final int LAYOUT_IRCLGITERATION = 38;

  private static final int LAYOUT_IZJNCBEGIN = 39;

  /**
   * Each constant is read in two places: as the value stored in INTERNAL_LAYOUT_ID_LOOKUP and as a
   * case label in one group method. Both must use the same constant.
   */
  private static final int LAYOUT_JADQWLINE = 40;

  private static final int LAYOUT_JDDOQFAIL = 41;

  private static final int LAYOUT_JKFOSEXPONENTIAL = 42;

  private static final int LAYOUT_JNHUYBRANCH = 43;

  private static final int LAYOUT_JQOSDROCKET = 44;

  private static final int LAYOUT_KDMYVAMOUNT = 45;

  private static final int LAYOUT_KLFMPSUPER = 46;

  private static final int LAYOUT_KLHFUFRACTAL = 47;

  private static final int LAYOUT_KLOPYFILTER = 48;

  private static final int LAYOUT_KQFALDATASET = 49;

  /**
   * 50 is the highest value group 0 receives, since (50 - 1) / 50 = 0. Renumbering this layout to
   * 51 would route it to getDataBinderGroup1, which has no case for it, and the result would be
   * null.
   */
  private static final int LAYOUT_LDXCHWATER = 50;

  /**
   * 51 opens group 1 because (51 - 1) / 50 = 1. getDataBinderGroup0 never sees it, even though its
   * switch would accept any int.
   */
  private static final int LAYOUT_LGGNGENTRY = 51;

  private static final int LAYOUT_MNAOVCACHE = 52;

  private static final int LAYOUT_MYBLZDATA = 53;

  private static final int LAYOUT_NJMYHNOTE = 54;

  private static final int LAYOUT_NPGRCGUIDE = 55;

  private static final int LAYOUT_NQUCYFACTOR = 56;

  /**
   * Value 57 gives (57 - 1) / 50 = 1 with remainder 6, so its case belongs in getDataBinderGroup1.
   */
  private static final int LAYOUT_NWLPDDEFAULT = 57;

  private static final int LAYOUT_OBTZRSIDEBAR = 58;

  private static final int LAYOUT_OIFMLINITIAL = 59;

  private static final int LAYOUT_OQXHDALPHA = 60;

  private static final int LAYOUT_OUIKGOPTIMIZATION = 61;

  private static final int LAYOUT_OZFXTADDRESS = 62;

  private static final int LAYOUT_PBDQFSYSTEM = 63;

  private static final int LAYOUT_PBJSOMATRIX = 64;

  private static final int LAYOUT_PCWMTSKILL = 65;

  private static final int LAYOUT_PFFBOPOINT = 66;

  private static final int LAYOUT_POJHRGROUP = 67;

  private static final int LAYOUT_PQHACHEIGHT = 68;

  private static final int LAYOUT_PWSTRCONNECTION = 69;

  /**
   * Adding a new layout at 118 leaves every existing value and group unchanged, and (118 - 1) / 50
   * = 2 places it with getDataBinderGroup2.
   */
  private static final int LAYOUT_QASYZTASK = 70;

  private static final int LAYOUT_QAWSXCARD = 71;

  private static final int LAYOUT_QOYNPPREFIX = 72;

  private static final int LAYOUT_QPWETRESPONSE = 73;

  private static final int LAYOUT_QXRFODIVIDE = 74;

  private static final int LAYOUT_RNCYWDOMAIN = 75;

  private static final int LAYOUT_RTQSCCHARACTER = 76;

  private static final int LAYOUT_RUEOUONE = 77;

  private static final int LAYOUT_SCHCZBURST = 78;

  private static final int LAYOUT_SOQLMMETA = 79;

  /**
   * The fields are private, so only the lookup table and the three switches in this class read
   * these numbers.
   */
  private static final int LAYOUT_SPTUAACCOUNT = 80;

  private static final int LAYOUT_SXGQELEAF = 81;

  private static final int LAYOUT_SZEORARRAY = 82;

  private static final int LAYOUT_TDCIOHEAD = 83;

  private static final int LAYOUT_TKLIECONTROL = 84;

  private static final int LAYOUT_TRABBSUPERSET = 85;

  private static final int LAYOUT_TVDWMALIGNMENT = 86;

  private static final int LAYOUT_TZKOQVARIABLE = 87;

  private static final int LAYOUT_UJPNQCELL = 88;

  private static final int LAYOUT_UOQAIENCODING = 89;

  /**
   * Value 90 gives (90 - 1) / 50 = 1, so getDataBinderGroup1 serves this layout.
   */
  private static final int LAYOUT_VIOBJEXAMPLE = 90;

  private static final int LAYOUT_WDVVQCONFIG = 91;

  private static final int LAYOUT_WMCKKINLINE = 92;

  private static final int LAYOUT_WNSCYRIGHT = 93;

  private static final int LAYOUT_WQNGCLABEL = 94;

  private static final int LAYOUT_WTAJABOX = 95;

  private static final int LAYOUT_XINDPOFFSET = 96;

  private static final int LAYOUT_XJZKEPALETTE = 97;

  private static final int LAYOUT_XLSEZSPACE = 98;

  private static final int LAYOUT_XOEIKHEAP = 99;

  /**
   * 100 still gives (100 - 1) / 50 = 1, because integer division drops the fraction of 1.98. That
   * makes it the last id handled by getDataBinderGroup1.
   */
  private static final int LAYOUT_XQOSKMEAN = 100;

  /**
   * 101 opens group 2, since (101 - 1) / 50 = 2 routes it to getDataBinderGroup2.
   */
  private static final int LAYOUT_XSVIGMETHOD = 101;

  private static final int LAYOUT_XVLRVPROGRESS = 102;

  private static final int LAYOUT_YBTOBPARAMETER = 103;

  private static final int LAYOUT_YEACBRESOURCE = 104;

  private static final int LAYOUT_YSPRWPROTOCOL = 105;

  /**
   * 106 gives (106 - 1) / 50 = 2, so its case sits in getDataBinderGroup2.
   */
  private static final int LAYOUT_YZGRELANG = 106;

  private static final int LAYOUT_ZCNHOVALID = 107;

  private static final int LAYOUT_ZHVGWFRAMEWORK = 108;

  private static final int LAYOUT_ZRLGESUBSET = 109;

  private static final int LAYOUT_ZSHKZSCOPE = 110;

  private static final int LAYOUT_ZSVJCEXPIRE = 111;

  private static final int LAYOUT_ZVQZEPORTRAIT = 112;

  /**
   * 113 falls in group 2, like every value from 101 to 150.
   */
  private static final int LAYOUT_ZXINOBIT = 113;

  private static final int LAYOUT_ZYVGTCUSTOM = 114;

  /**
   * Value 115 gives (115 - 1) / 50 = 2 with remainder 14, so its case sits in getDataBinderGroup2
   * like the lines before it.
   */
  private static final int LAYOUT_ACTIVITYSHAREINVITE = 115;

  private static final int LAYOUT_ITEMGROUPCHILD = 116;

  /**
   * 117 is the highest local id. (117 - 1) / 50 = 2 still sends it to getDataBinderGroup2, so the
   * constants cover 1 through 117.
   */
  private static final int LAYOUT_ITEMVIDEOHISTORY = 117;

  /**
   * Maps every R.layout id handled here to its local id. The capacity of 116 equals the number of
   * entries put in the static block. Every constant above must appear here exactly once. A layout
   * left out reads back as 0 and is treated as unknown.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(116);

  static {
    // Keys are R.layout resource ids and values are the local ids. SparseIntArray keeps its keys
    // sorted and finds them by binary search, so the order of these puts does not change any
    // lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.angvp_occurrence, LAYOUT_ANGVPOCCURRENCE);
    // Putting the same R.layout key twice would keep only the later local id, because put replaces
    // an existing mapping for that key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aocio_setting, LAYOUT_AOCIOSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apork_rail, LAYOUT_APORKRAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.asmsv_form, LAYOUT_ASMSVFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.awyfp_assemble, LAYOUT_AWYFPASSEMBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bdhrb_dark, LAYOUT_BDHRBDARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bjqjg_region, LAYOUT_BJQJGREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.btqyb_partial, LAYOUT_BTQYBPARTIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buxrl_service, LAYOUT_BUXRLSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cmzgi_platform, LAYOUT_CMZGIPLATFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ctrmv_median, LAYOUT_CTRMVMEDIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cvzvb_double, LAYOUT_CVZVBDOUBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dfizw_other, LAYOUT_DFIZWOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.djhjt_team, LAYOUT_DJHJTTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlbkc_expression, LAYOUT_DLBKCEXPRESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dloxm_end, LAYOUT_DLOXMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlvpg_duration, LAYOUT_DLVPGDURATION);
    // The R.layout fields are read while this class initializes, so the table is complete before
    // the first getDataBinder call reads it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dmnnc_package, LAYOUT_DMNNCPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dzlio_cycle, LAYOUT_DZLIOCYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eaaps_bright, LAYOUT_EAAPSBRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eayxz_tail, LAYOUT_EAYXZTAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ewyat_menu, LAYOUT_EWYATMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exour_basic, LAYOUT_EXOURBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fblny_engine, LAYOUT_FBLNYENGINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fhfkk_section, LAYOUT_FHFKKSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fqrve_caption, LAYOUT_FQRVECAPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frvmj_number, LAYOUT_FRVMJNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hcnpp_align, LAYOUT_HCNPPALIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hglnc_procedure, LAYOUT_HGLNCPROCEDURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hlakn_controller, LAYOUT_HLAKNCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hleoq_step, LAYOUT_HLEOQSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hqpyi_library, LAYOUT_HQPYILIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hsjnc_buffer, LAYOUT_HSJNCBUFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hsqrj_command, LAYOUT_HSQRJCOMMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hzsxh_next, LAYOUT_HZSXHNEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iazgj_output, LAYOUT_IAZGJOUTPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ikofw_recursive, LAYOUT_IKOFWRECURSIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.irclg_iteration, LAYOUT_IRCLGITERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.izjnc_begin, LAYOUT_IZJNCBEGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jadqw_line, LAYOUT_JADQWLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jddoq_fail, LAYOUT_JDDOQFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jkfos_exponential, LAYOUT_JKFOSEXPONENTIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jnhuy_branch, LAYOUT_JNHUYBRANCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jqosd_rocket, LAYOUT_JQOSDROCKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kdmyv_amount, LAYOUT_KDMYVAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.klfmp_super, LAYOUT_KLFMPSUPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.klhfu_fractal, LAYOUT_KLHFUFRACTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.klopy_filter, LAYOUT_KLOPYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kqfal_dataset, LAYOUT_KQFALDATASET);
    // Last entry with a value in group 0; the entries after it map into getDataBinderGroup1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ldxch_water, LAYOUT_LDXCHWATER);
    // First entry whose value, 51, routes through getDataBinderGroup1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lggng_entry, LAYOUT_LGGNGENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mnaov_cache, LAYOUT_MNAOVCACHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myblz_data, LAYOUT_MYBLZDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.njmyh_note, LAYOUT_NJMYHNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.npgrc_guide, LAYOUT_NPGRCGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nqucy_factor, LAYOUT_NQUCYFACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nwlpd_default, LAYOUT_NWLPDDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obtzr_sidebar, LAYOUT_OBTZRSIDEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oifml_initial, LAYOUT_OIFMLINITIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oqxhd_alpha, LAYOUT_OQXHDALPHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ouikg_optimization, LAYOUT_OUIKGOPTIMIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ozfxt_address, LAYOUT_OZFXTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pbdqf_system, LAYOUT_PBDQFSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pbjso_matrix, LAYOUT_PBJSOMATRIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pcwmt_skill, LAYOUT_PCWMTSKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pffbo_point, LAYOUT_PFFBOPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pojhr_group, LAYOUT_POJHRGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pqhac_height, LAYOUT_PQHACHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pwstr_connection, LAYOUT_PWSTRCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qasyz_task, LAYOUT_QASYZTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qawsx_card, LAYOUT_QAWSXCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qoynp_prefix, LAYOUT_QOYNPPREFIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qpwet_response, LAYOUT_QPWETRESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qxrfo_divide, LAYOUT_QXRFODIVIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rncyw_domain, LAYOUT_RNCYWDOMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rtqsc_character, LAYOUT_RTQSCCHARACTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rueou_one, LAYOUT_RUEOUONE);
    // A layout left out of this block can still have a constant and a case, but getDataBinder
    // never reaches that case because the lookup yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schcz_burst, LAYOUT_SCHCZBURST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soqlm_meta, LAYOUT_SOQLMMETA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sptua_account, LAYOUT_SPTUAACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sxgqe_leaf, LAYOUT_SXGQELEAF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.szeor_array, LAYOUT_SZEORARRAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tdcio_head, LAYOUT_TDCIOHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tklie_control, LAYOUT_TKLIECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trabb_superset, LAYOUT_TRABBSUPERSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvdwm_alignment, LAYOUT_TVDWMALIGNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tzkoq_variable, LAYOUT_TZKOQVARIABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ujpnq_cell, LAYOUT_UJPNQCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.uoqai_encoding, LAYOUT_UOQAIENCODING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viobj_example, LAYOUT_VIOBJEXAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wdvvq_config, LAYOUT_WDVVQCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wmckk_inline, LAYOUT_WMCKKINLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wnscy_right, LAYOUT_WNSCYRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wqngc_label, LAYOUT_WQNGCLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wtaja_box, LAYOUT_WTAJABOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xindp_offset, LAYOUT_XINDPOFFSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xjzke_palette, LAYOUT_XJZKEPALETTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xlsez_space, LAYOUT_XLSEZSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xoeik_heap, LAYOUT_XOEIKHEAP);
    // Local id 100, the last entry that maps into getDataBinderGroup1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xqosk_mean, LAYOUT_XQOSKMEAN);
    // From here on, each value from 101 up maps into getDataBinderGroup2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xsvig_method, LAYOUT_XSVIGMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xvlrv_progress, LAYOUT_XVLRVPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ybtob_parameter, LAYOUT_YBTOBPARAMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yeacb_resource, LAYOUT_YEACBRESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ysprw_protocol, LAYOUT_YSPRWPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yzgre_lang, LAYOUT_YZGRELANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zcnho_valid, LAYOUT_ZCNHOVALID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zhvgw_framework, LAYOUT_ZHVGWFRAMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zrlge_subset, LAYOUT_ZRLGESUBSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zshkz_scope, LAYOUT_ZSHKZSCOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zsvjc_expire, LAYOUT_ZSVJCEXPIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zvqze_portrait, LAYOUT_ZVQZEPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zxino_bit, LAYOUT_ZXINOBIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zyvgt_custom, LAYOUT_ZYVGTCUSTOM);
    // The last three entries follow the same pattern as the rest: the resource id is the key and
    // the matching constant is the value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_invite, LAYOUT_ACTIVITYSHAREINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_child, LAYOUT_ITEMGROUPCHILD);
    // Final entry, giving local id 117; the table holds one mapping for each constant declared
    // above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_history, LAYOUT_ITEMVIDEOHISTORY);
  }

  // Local layout ids 1..50
  public final ViewDataBinding getDataBinderGroup0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Each case compares the tag before building anything. A view whose tag names another layout
    // throws here and is never bound with the wrong class.
    switch(localizedLayoutId) {
      // Example: R.layout.angvp_occurrence looks up to 1, (1 - 1) / 50 = 0 selects this method,
      // and this case matches.
      case  LAYOUT_ANGVPOCCURRENCE: {
        // The literal is the receiver of equals, so the test cannot throw on a null tag; a null
        // just fails the test and reaches the throw below.
        if ("layout/angvp_occurrence_0".equals(tag)) {
          // A new binding object is built on each call. This method keeps no reference to it, so
          // two calls for one view produce two objects.
          return new AngvpOccurrenceBindingImpl(component, view);
        }
        // The message includes the received tag. A non-String tag is turned into text by string
        // concatenation, so its toString shows in the message.
        throw new IllegalArgumentException("The tag for angvp_occurrence is invalid. Received: " + tag);
      }
      case  LAYOUT_AOCIOSETTING: {
        if ("layout/aocio_setting_0".equals(tag)) {
          return new AocioSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aocio_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_APORKRAIL: {
        if ("layout/apork_rail_0".equals(tag)) {
          return new AporkRailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for apork_rail is invalid. Received: " + tag);
      }
      case  LAYOUT_ASMSVFORM: {
        if ("layout/asmsv_form_0".equals(tag)) {
          return new AsmsvFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for asmsv_form is invalid. Received: " + tag);
      }
      case  LAYOUT_AWYFPASSEMBLE: {
        if ("layout/awyfp_assemble_0".equals(tag)) {
          return new AwyfpAssembleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for awyfp_assemble is invalid. Received: " + tag);
      }
      // Every case ends in either return or throw, so control never falls into the next case, even
      // though no break is written.
      case  LAYOUT_BDHRBDARK: {
        if ("layout/bdhrb_dark_0".equals(tag)) {
          return new BdhrbDarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bdhrb_dark is invalid. Received: " + tag);
      }
      case  LAYOUT_BJQJGREGION: {
        if ("layout/bjqjg_region_0".equals(tag)) {
          return new BjqjgRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bjqjg_region is invalid. Received: " + tag);
      }
      case  LAYOUT_BTQYBPARTIAL: {
        if ("layout/btqyb_partial_0".equals(tag)) {
          return new BtqybPartialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for btqyb_partial is invalid. Received: " + tag);
      }
      case  LAYOUT_BUXRLSERVICE: {
        if ("layout/buxrl_service_0".equals(tag)) {
          return new BuxrlServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buxrl_service is invalid. Received: " + tag);
      }
      case  LAYOUT_CMZGIPLATFORM: {
        if ("layout/cmzgi_platform_0".equals(tag)) {
          return new CmzgiPlatformBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cmzgi_platform is invalid. Received: " + tag);
      }
      case  LAYOUT_CTRMVMEDIAN: {
        if ("layout/ctrmv_median_0".equals(tag)) {
          return new CtrmvMedianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ctrmv_median is invalid. Received: " + tag);
      }
      case  LAYOUT_CVZVBDOUBLE: {
        if ("layout/cvzvb_double_0".equals(tag)) {
          return new CvzvbDoubleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cvzvb_double is invalid. Received: " + tag);
      }
      case  LAYOUT_DFIZWOTHER: {
        if ("layout/dfizw_other_0".equals(tag)) {
          return new DfizwOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dfizw_other is invalid. Received: " + tag);
      }
      // Renaming this layout touches several places that must agree: the R.layout key in the
      // static lookup, this tag literal, the class built here and the matching key in
      // InnerLayoutIdLookup.
      case  LAYOUT_DJHJTTEAM: {
        if ("layout/djhjt_team_0".equals(tag)) {
          return new DjhjtTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for djhjt_team is invalid. Received: " + tag);
      }
      case  LAYOUT_DLBKCEXPRESSION: {
        if ("layout/dlbkc_expression_0".equals(tag)) {
          return new DlbkcExpressionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlbkc_expression is invalid. Received: " + tag);
      }
      case  LAYOUT_DLOXMEND: {
        if ("layout/dloxm_end_0".equals(tag)) {
          return new DloxmEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dloxm_end is invalid. Received: " + tag);
      }
      case  LAYOUT_DLVPGDURATION: {
        if ("layout/dlvpg_duration_0".equals(tag)) {
          return new DlvpgDurationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlvpg_duration is invalid. Received: " + tag);
      }
      case  LAYOUT_DMNNCPACKAGE: {
        if ("layout/dmnnc_package_0".equals(tag)) {
          return new DmnncPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dmnnc_package is invalid. Received: " + tag);
      }
      case  LAYOUT_DZLIOCYCLE: {
        if ("layout/dzlio_cycle_0".equals(tag)) {
          return new DzlioCycleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dzlio_cycle is invalid. Received: " + tag);
      }
      // Example: eaaps_bright has local id 20, and (20 - 1) / 50 = 0 brings it to this method.
      case  LAYOUT_EAAPSBRIGHT: {
        if ("layout/eaaps_bright_0".equals(tag)) {
          return new EaapsBrightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eaaps_bright is invalid. Received: " + tag);
      }
      case  LAYOUT_EAYXZTAIL: {
        if ("layout/eayxz_tail_0".equals(tag)) {
          return new EayxzTailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eayxz_tail is invalid. Received: " + tag);
      }
      case  LAYOUT_EWYATMENU: {
        if ("layout/ewyat_menu_0".equals(tag)) {
          return new EwyatMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ewyat_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_EXOURBASIC: {
        if ("layout/exour_basic_0".equals(tag)) {
          return new ExourBasicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exour_basic is invalid. Received: " + tag);
      }
      case  LAYOUT_FBLNYENGINE: {
        if ("layout/fblny_engine_0".equals(tag)) {
          return new FblnyEngineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fblny_engine is invalid. Received: " + tag);
      }
      case  LAYOUT_FHFKKSECTION: {
        if ("layout/fhfkk_section_0".equals(tag)) {
          return new FhfkkSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fhfkk_section is invalid. Received: " + tag);
      }
      case  LAYOUT_FQRVECAPTION: {
        if ("layout/fqrve_caption_0".equals(tag)) {
          return new FqrveCaptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fqrve_caption is invalid. Received: " + tag);
      }
      // The comparison is exact. A tag string that differs only in letter case or in extra
      // whitespace fails equals and throws.
      case  LAYOUT_FRVMJNUMBER: {
        if ("layout/frvmj_number_0".equals(tag)) {
          return new FrvmjNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frvmj_number is invalid. Received: " + tag);
      }
      case  LAYOUT_HCNPPALIGN: {
        if ("layout/hcnpp_align_0".equals(tag)) {
          return new HcnppAlignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hcnpp_align is invalid. Received: " + tag);
      }
      case  LAYOUT_HGLNCPROCEDURE: {
        if ("layout/hglnc_procedure_0".equals(tag)) {
          return new HglncProcedureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hglnc_procedure is invalid. Received: " + tag);
      }
      case  LAYOUT_HLAKNCONTROLLER: {
        if ("layout/hlakn_controller_0".equals(tag)) {
          return new HlaknControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hlakn_controller is invalid. Received: " + tag);
      }
      case  LAYOUT_HLEOQSTEP: {
        if ("layout/hleoq_step_0".equals(tag)) {
          return new HleoqStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hleoq_step is invalid. Received: " + tag);
      }
      case  LAYOUT_HQPYILIBRARY: {
        if ("layout/hqpyi_library_0".equals(tag)) {
          return new HqpyiLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hqpyi_library is invalid. Received: " + tag);
      }
      case  LAYOUT_HSJNCBUFFER: {
        if ("layout/hsjnc_buffer_0".equals(tag)) {
          return new HsjncBufferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hsjnc_buffer is invalid. Received: " + tag);
      }
      case  LAYOUT_HSQRJCOMMAND: {
        if ("layout/hsqrj_command_0".equals(tag)) {
          return new HsqrjCommandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hsqrj_command is invalid. Received: " + tag);
      }
      case  LAYOUT_HZSXHNEXT: {
        if ("layout/hzsxh_next_0".equals(tag)) {
          return new HzsxhNextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hzsxh_next is invalid. Received: " + tag);
      }
      // No code in this class catches the IllegalArgumentException, so it passes out of
      // getDataBinder unchanged to whoever called it.
      case  LAYOUT_IAZGJOUTPUT: {
        if ("layout/iazgj_output_0".equals(tag)) {
          return new IazgjOutputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iazgj_output is invalid. Received: " + tag);
      }
      case  LAYOUT_IKOFWRECURSIVE: {
        if ("layout/ikofw_recursive_0".equals(tag)) {
          return new IkofwRecursiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ikofw_recursive is invalid. Received: " + tag);
      }
      case  LAYOUT_IRCLGITERATION: {
        if ("layout/irclg_iteration_0".equals(tag)) {
          return new IrclgIterationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for irclg_iteration is invalid. Received: " + tag);
      }
      case  LAYOUT_IZJNCBEGIN: {
        if ("layout/izjnc_begin_0".equals(tag)) {
          return new IzjncBeginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for izjnc_begin is invalid. Received: " + tag);
      }
      case  LAYOUT_JADQWLINE: {
        if ("layout/jadqw_line_0".equals(tag)) {
          return new JadqwLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jadqw_line is invalid. Received: " + tag);
      }
      case  LAYOUT_JDDOQFAIL: {
        if ("layout/jddoq_fail_0".equals(tag)) {
          return new JddoqFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jddoq_fail is invalid. Received: " + tag);
      }
      case  LAYOUT_JKFOSEXPONENTIAL: {
        if ("layout/jkfos_exponential_0".equals(tag)) {
          return new JkfosExponentialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jkfos_exponential is invalid. Received: " + tag);
      }
      case  LAYOUT_JNHUYBRANCH: {
        if ("layout/jnhuy_branch_0".equals(tag)) {
          return new JnhuyBranchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jnhuy_branch is invalid. Received: " + tag);
      }
      // Cases are placed by number, not by name; jqosd_rocket sits here because its value, 44, is
      // at most 50.
      case  LAYOUT_JQOSDROCKET: {
        if ("layout/jqosd_rocket_0".equals(tag)) {
          return new JqosdRocketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jqosd_rocket is invalid. Received: " + tag);
      }
      case  LAYOUT_KDMYVAMOUNT: {
        if ("layout/kdmyv_amount_0".equals(tag)) {
          return new KdmyvAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kdmyv_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_KLFMPSUPER: {
        if ("layout/klfmp_super_0".equals(tag)) {
          return new KlfmpSuperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for klfmp_super is invalid. Received: " + tag);
      }
      case  LAYOUT_KLHFUFRACTAL: {
        if ("layout/klhfu_fractal_0".equals(tag)) {
          return new KlhfuFractalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for klhfu_fractal is invalid. Received: " + tag);
      }
      case  LAYOUT_KLOPYFILTER: {
        if ("layout/klopy_filter_0".equals(tag)) {
          return new KlopyFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for klopy_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_KQFALDATASET: {
        if ("layout/kqfal_dataset_0".equals(tag)) {
          return new KqfalDatasetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kqfal_dataset is invalid. Received: " + tag);
      }
      // Local id 50, the last case this method receives from getDataBinder.
      case  LAYOUT_LDXCHWATER: {
        if ("layout/ldxch_water_0".equals(tag)) {
          return new LdxchWaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ldxch_water is invalid. Received: " + tag);
      }
    }
    // Reached for any id this switch has no case for, such as 51 to 117 passed in by a direct
    // call. getDataBinder itself only routes 1 to 50 here.
    return null;
  }

  // Local layout ids 51..100
  public final ViewDataBinding getDataBinderGroup1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Cases here cover 51 to 100. The switch only compares values, so a case for an id outside
    // that range would compile but never be reached through getDataBinder.
    switch(localizedLayoutId) {
      // Example: local id 51 gives (51 - 1) / 50 = 1, so lggng_entry is served by this method.
      case  LAYOUT_LGGNGENTRY: {
        if ("layout/lggng_entry_0".equals(tag)) {
          return new LggngEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lggng_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_MNAOVCACHE: {
        if ("layout/mnaov_cache_0".equals(tag)) {
          return new MnaovCacheBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mnaov_cache is invalid. Received: " + tag);
      }
      case  LAYOUT_MYBLZDATA: {
        if ("layout/myblz_data_0".equals(tag)) {
          return new MyblzDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for myblz_data is invalid. Received: " + tag);
      }
      case  LAYOUT_NJMYHNOTE: {
        if ("layout/njmyh_note_0".equals(tag)) {
          return new NjmyhNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for njmyh_note is invalid. Received: " + tag);
      }
      case  LAYOUT_NPGRCGUIDE: {
        if ("layout/npgrc_guide_0".equals(tag)) {
          return new NpgrcGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for npgrc_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_NQUCYFACTOR: {
        if ("layout/nqucy_factor_0".equals(tag)) {
          return new NqucyFactorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nqucy_factor is invalid. Received: " + tag);
      }
      // The binding is built on the same root view whose tag was just checked.
      case  LAYOUT_NWLPDDEFAULT: {
        if ("layout/nwlpd_default_0".equals(tag)) {
          return new NwlpdDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nwlpd_default is invalid. Received: " + tag);
      }
      case  LAYOUT_OBTZRSIDEBAR: {
        if ("layout/obtzr_sidebar_0".equals(tag)) {
          return new ObtzrSidebarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for obtzr_sidebar is invalid. Received: " + tag);
      }
      case  LAYOUT_OIFMLINITIAL: {
        if ("layout/oifml_initial_0".equals(tag)) {
          return new OifmlInitialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for oifml_initial is invalid. Received: " + tag);
      }
      case  LAYOUT_OQXHDALPHA: {
        if ("layout/oqxhd_alpha_0".equals(tag)) {
          return new OqxhdAlphaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for oqxhd_alpha is invalid. Received: " + tag);
      }
      case  LAYOUT_OUIKGOPTIMIZATION: {
        if ("layout/ouikg_optimization_0".equals(tag)) {
          return new OuikgOptimizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ouikg_optimization is invalid. Received: " + tag);
      }
      case  LAYOUT_OZFXTADDRESS: {
        if ("layout/ozfxt_address_0".equals(tag)) {
          return new OzfxtAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ozfxt_address is invalid. Received: " + tag);
      }
      case  LAYOUT_PBDQFSYSTEM: {
        if ("layout/pbdqf_system_0".equals(tag)) {
          return new PbdqfSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pbdqf_system is invalid. Received: " + tag);
      }
      // As in every case, a tag mismatch throws instead of returning null. A caller can therefore
      // tell a wrong view apart from a layout this mapper does not know.
      case  LAYOUT_PBJSOMATRIX: {
        if ("layout/pbjso_matrix_0".equals(tag)) {
          return new PbjsoMatrixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pbjso_matrix is invalid. Received: " + tag);
      }
      case  LAYOUT_PCWMTSKILL: {
        if ("layout/pcwmt_skill_0".equals(tag)) {
          return new PcwmtSkillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pcwmt_skill is invalid. Received: " + tag);
      }
      case  LAYOUT_PFFBOPOINT: {
        if ("layout/pffbo_point_0".equals(tag)) {
          return new PffboPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pffbo_point is invalid. Received: " + tag);
      }
      case  LAYOUT_POJHRGROUP: {
        if ("layout/pojhr_group_0".equals(tag)) {
          return new PojhrGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pojhr_group is invalid. Received: " + tag);
      }
      case  LAYOUT_PQHACHEIGHT: {
        if ("layout/pqhac_height_0".equals(tag)) {
          return new PqhacHeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pqhac_height is invalid. Received: " + tag);
      }
      case  LAYOUT_PWSTRCONNECTION: {
        if ("layout/pwstr_connection_0".equals(tag)) {
          return new PwstrConnectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pwstr_connection is invalid. Received: " + tag);
      }
      case  LAYOUT_QASYZTASK: {
        if ("layout/qasyz_task_0".equals(tag)) {
          return new QasyzTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qasyz_task is invalid. Received: " + tag);
      }
      case  LAYOUT_QAWSXCARD: {
        if ("layout/qawsx_card_0".equals(tag)) {
          return new QawsxCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qawsx_card is invalid. Received: " + tag);
      }
      case  LAYOUT_QOYNPPREFIX: {
        if ("layout/qoynp_prefix_0".equals(tag)) {
          return new QoynpPrefixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qoynp_prefix is invalid. Received: " + tag);
      }
      case  LAYOUT_QPWETRESPONSE: {
        if ("layout/qpwet_response_0".equals(tag)) {
          return new QpwetResponseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qpwet_response is invalid. Received: " + tag);
      }
      case  LAYOUT_QXRFODIVIDE: {
        if ("layout/qxrfo_divide_0".equals(tag)) {
          return new QxrfoDivideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qxrfo_divide is invalid. Received: " + tag);
      }
      // Local id 75 is in the middle of this group: (75 - 1) / 50 = 1.
      case  LAYOUT_RNCYWDOMAIN: {
        if ("layout/rncyw_domain_0".equals(tag)) {
          return new RncywDomainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rncyw_domain is invalid. Received: " + tag);
      }
      case  LAYOUT_RTQSCCHARACTER: {
        if ("layout/rtqsc_character_0".equals(tag)) {
          return new RtqscCharacterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rtqsc_character is invalid. Received: " + tag);
      }
      case  LAYOUT_RUEOUONE: {
        if ("layout/rueou_one_0".equals(tag)) {
          return new RueouOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rueou_one is invalid. Received: " + tag);
      }
      case  LAYOUT_SCHCZBURST: {
        if ("layout/schcz_burst_0".equals(tag)) {
          return new SchczBurstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schcz_burst is invalid. Received: " + tag);
      }
      case  LAYOUT_SOQLMMETA: {
        if ("layout/soqlm_meta_0".equals(tag)) {
          return new SoqlmMetaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for soqlm_meta is invalid. Received: " + tag);
      }
      case  LAYOUT_SPTUAACCOUNT: {
        if ("layout/sptua_account_0".equals(tag)) {
          return new SptuaAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sptua_account is invalid. Received: " + tag);
      }
      case  LAYOUT_SXGQELEAF: {
        if ("layout/sxgqe_leaf_0".equals(tag)) {
          return new SxgqeLeafBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sxgqe_leaf is invalid. Received: " + tag);
      }
      case  LAYOUT_SZEORARRAY: {
        if ("layout/szeor_array_0".equals(tag)) {
          return new SzeorArrayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for szeor_array is invalid. Received: " + tag);
      }
      case  LAYOUT_TDCIOHEAD: {
        if ("layout/tdcio_head_0".equals(tag)) {
          return new TdcioHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tdcio_head is invalid. Received: " + tag);
      }
      case  LAYOUT_TKLIECONTROL: {
        if ("layout/tklie_control_0".equals(tag)) {
          return new TklieControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tklie_control is invalid. Received: " + tag);
      }
      case  LAYOUT_TRABBSUPERSET: {
        if ("layout/trabb_superset_0".equals(tag)) {
          return new TrabbSupersetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trabb_superset is invalid. Received: " + tag);
      }
      case  LAYOUT_TVDWMALIGNMENT: {
        if ("layout/tvdwm_alignment_0".equals(tag)) {
          return new TvdwmAlignmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tvdwm_alignment is invalid. Received: " + tag);
      }
      case  LAYOUT_TZKOQVARIABLE: {
        if ("layout/tzkoq_variable_0".equals(tag)) {
          return new TzkoqVariableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tzkoq_variable is invalid. Received: " + tag);
      }
      case  LAYOUT_UJPNQCELL: {
        if ("layout/ujpnq_cell_0".equals(tag)) {
          return new UjpnqCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ujpnq_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_UOQAIENCODING: {
        if ("layout/uoqai_encoding_0".equals(tag)) {
          return new UoqaiEncodingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for uoqai_encoding is invalid. Received: " + tag);
      }
      // Each case only checks the tag and builds the binding; the component argument is passed
      // through to the constructor unchanged.
      case  LAYOUT_VIOBJEXAMPLE: {
        if ("layout/viobj_example_0".equals(tag)) {
          return new ViobjExampleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viobj_example is invalid. Received: " + tag);
      }
      case  LAYOUT_WDVVQCONFIG: {
        if ("layout/wdvvq_config_0".equals(tag)) {
          return new WdvvqConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wdvvq_config is invalid. Received: " + tag);
      }
      case  LAYOUT_WMCKKINLINE: {
        if ("layout/wmckk_inline_0".equals(tag)) {
          return new WmckkInlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wmckk_inline is invalid. Received: " + tag);
      }
      case  LAYOUT_WNSCYRIGHT: {
        if ("layout/wnscy_right_0".equals(tag)) {
          return new WnscyRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wnscy_right is invalid. Received: " + tag);
      }
      case  LAYOUT_WQNGCLABEL: {
        if ("layout/wqngc_label_0".equals(tag)) {
          return new WqngcLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wqngc_label is invalid. Received: " + tag);
      }
      case  LAYOUT_WTAJABOX: {
        if ("layout/wtaja_box_0".equals(tag)) {
          return new WtajaBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wtaja_box is invalid. Received: " + tag);
      }
      case  LAYOUT_XINDPOFFSET: {
        if ("layout/xindp_offset_0".equals(tag)) {
          return new XindpOffsetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for xindp_offset is invalid. Received: " + tag);
      }
      case  LAYOUT_XJZKEPALETTE: {
        if ("layout/xjzke_palette_0".equals(tag)) {
          return new XjzkePaletteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for xjzke_palette is invalid. Received: " + tag);
      }
      case  LAYOUT_XLSEZSPACE: {
        if ("layout/xlsez_space_0".equals(tag)) {
          return new XlsezSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for xlsez_space is invalid. Received: " + tag);
      }
      case  LAYOUT_XOEIKHEAP: {
        if ("layout/xoeik_heap_0".equals(tag)) {
          return new XoeikHeapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for xoeik_heap is invalid. Received: " + tag);
      }
      // Local id 100, the last case of group 1.
      case  LAYOUT_XQOSKMEAN: {
        if ("layout/xqosk_mean_0".equals(tag)) {
          return new XqoskMeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for xqosk_mean is invalid. Received: " + tag);
      }
    }
    // Null here means the id was not one of 51 to 100.
    return null;
  }

  // Local layout ids 101..116
  public final ViewDataBinding getDataBinderGroup2(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Builds the binding for local ids 101..116. This is the last group and it is only partly
    // filled. New layouts numbered 117..150 belong here; beyond 150 a further group is needed.
    switch(localizedLayoutId) {
      // Local id 101, the first value for which (id - 1) / 50 equals 2.
      case  LAYOUT_XSVIGMETHOD: {
        if ("layout/xsvig_method_0".equals(tag)) {
          return new XsvigMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for xsvig_method is invalid. Received: " + tag);
      }
      case  LAYOUT_XVLRVPROGRESS: {
        if ("layout/xvlrv_progress_0".equals(tag)) {
          return new XvlrvProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for xvlrv_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_YBTOBPARAMETER: {
        if ("layout/ybtob_parameter_0".equals(tag)) {
          return new YbtobParameterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ybtob_parameter is invalid. Received: " + tag);
      }
      case  LAYOUT_YEACBRESOURCE: {
        if ("layout/yeacb_resource_0".equals(tag)) {
          return new YeacbResourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for yeacb_resource is invalid. Received: " + tag);
      }
      case  LAYOUT_YSPRWPROTOCOL: {
        if ("layout/ysprw_protocol_0".equals(tag)) {
          return new YsprwProtocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ysprw_protocol is invalid. Received: " + tag);
      }
      // Local id 106 is handled here, like every value from 101 to 117.
      case  LAYOUT_YZGRELANG: {
        if ("layout/yzgre_lang_0".equals(tag)) {
          return new YzgreLangBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for yzgre_lang is invalid. Received: " + tag);
      }
      case  LAYOUT_ZCNHOVALID: {
        if ("layout/zcnho_valid_0".equals(tag)) {
          return new ZcnhoValidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zcnho_valid is invalid. Received: " + tag);
      }
      case  LAYOUT_ZHVGWFRAMEWORK: {
        if ("layout/zhvgw_framework_0".equals(tag)) {
          return new ZhvgwFrameworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhvgw_framework is invalid. Received: " + tag);
      }
      case  LAYOUT_ZRLGESUBSET: {
        if ("layout/zrlge_subset_0".equals(tag)) {
          return new ZrlgeSubsetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zrlge_subset is invalid. Received: " + tag);
      }
      case  LAYOUT_ZSHKZSCOPE: {
        if ("layout/zshkz_scope_0".equals(tag)) {
          return new ZshkzScopeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zshkz_scope is invalid. Received: " + tag);
      }
      case  LAYOUT_ZSVJCEXPIRE: {
        if ("layout/zsvjc_expire_0".equals(tag)) {
          return new ZsvjcExpireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zsvjc_expire is invalid. Received: " + tag);
      }
      case  LAYOUT_ZVQZEPORTRAIT: {
        if ("layout/zvqze_portrait_0".equals(tag)) {
          return new ZvqzePortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zvqze_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_ZXINOBIT: {
        if ("layout/zxino_bit_0".equals(tag)) {
          return new ZxinoBitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zxino_bit is invalid. Received: " + tag);
      }
      // Local id 114, the last of the alphabetically named run; the three cases after it continue
      // the numbering.
      case  LAYOUT_ZYVGTCUSTOM: {
        if ("layout/zyvgt_custom_0".equals(tag)) {
          return new ZyvgtCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zyvgt_custom is invalid. Received: " + tag);
      }
      // activity_share_invite has local id 115, and (115 - 1) / 50 = 2 brings it here.
      case  LAYOUT_ACTIVITYSHAREINVITE: {
        if ("layout/activity_share_invite_0".equals(tag)) {
          return new ActivityShareInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_invite is invalid. Received: " + tag);
      }
      // Local id 116, reached through the same tag check as every other case.
      case  LAYOUT_ITEMGROUPCHILD: {
        if ("layout/item_group_child_0".equals(tag)) {
          return new ItemGroupChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_child is invalid. Received: " + tag);
      }
      // Local id 117, the highest id. (117 - 1) / 50 = 2 keeps it in this method rather than
      // calling for a fourth group.
      case  LAYOUT_ITEMVIDEOHISTORY: {
        if ("layout/item_video_history_0".equals(tag)) {
          return new ItemVideoHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_history is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id outside 101..116.
    return null;
  }

  /**
   * Entry point for a single root view. It returns null for a layout id this mapper does not know,
   * throws when the view has no tag, and otherwise returns whatever the chosen group method gives.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The incoming id is the resource id from R.layout, not the small local number. The lookup
    // table translates it into the dense 1..116 range used by the switch statements and by the
    // grouping arithmetic below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a missing key, so an unknown R.layout id skips the tag read
    // and falls through to the final return null.
    if(localizedLayoutId > 0) {
      // The root view's tag is the value each group method compares against its expected literal.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported before any grouping, so every known layout fails this way,
        // whatever its group.
        throw new RuntimeException("view must have a tag");
      }
      // Local ids are handled in groups of 50 per method
      int group = (localizedLayoutId - 1) / 50;
      // Examples: local id 1 gives 0 / 50 = 0, 75 gives 74 / 50 = 1, and 117 gives 116 / 50 = 2.
      // Subtracting one keeps 50 and 100 at the top of their groups instead of at the bottom of
      // the next.
      if (group == 0) {
        return getDataBinderGroup0(component, view, localizedLayoutId, tag);
      }
      // Ids 51 to 100 go here.
      if (group == 1) {
        return getDataBinderGroup1(component, view, localizedLayoutId, tag);
      }
      // Ids 101 to 150 go here; at present the highest is 117.
      if (group == 2) {
        return getDataBinderGroup2(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for unknown layouts and for any local id of 151 or more, whose group of 3 or higher
    // matches no branch above.
    return null;
  }

  /**
   * Overload taking an array of root views. For a known layout it only validates the first view's
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // An unknown layout again yields 0 and skips straight to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every input that gets this far without throwing returns null; this overload calls no group
    // method.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag, so callers cannot tell the
    // two cases apart.
    if (tag == null) {
      return 0;
    }
    // The map value is an R.layout resource id, not a local id, so the result can be passed
    // straight to getDataBinder as its layoutId.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null check avoids the NullPointerException that unboxing a missing value would
    // throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 7 are mapped. SparseArray.get returns null for any other id, and that null is
    // passed straight back.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below, so the list does not need to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Each call builds new mapper instances, and the list keeps them in the order of these adds.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names keyed by BR ids, dense from 0 to 7, read by convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * Sized for exactly the eight entries put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 is mapped to "_all", so convertBrIdToString(0) returns that name and not null.
      sKeys.put(0, "_all");
      sKeys.put(1, "currPosition");
      sKeys.put(2, "fileName");
      sKeys.put(3, "mAdapter");
      sKeys.put(4, "progress");
      sKeys.put(5, "rtdRemoteModel");
      sKeys.put(6, "status");
      // 7 is the highest mapped id; 8 and above return null.
      sKeys.put(7, "toolbarViewModel");
    }
  }

  /**
   * Tag-to-layout table used by getLayoutId. It holds the same 116 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag strings the group methods test.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The 116 is only a sizing hint for the HashMap. At the default load factor of 0.75 it is
     * rounded up to 128 buckets with a threshold of 96. Putting all 116 keys therefore causes one
     * resize to 256 buckets. Lookups give the same results either way.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(116);

    static {
      // Keys here must match the tag literals tested in the group methods character for character.
      // If a key drifts from its literal, getLayoutId and getDataBinder no longer agree about that
      // layout.
      sKeys.put("layout/angvp_occurrence_0", R.layout.angvp_occurrence);
      sKeys.put("layout/aocio_setting_0", R.layout.aocio_setting);
      sKeys.put("layout/apork_rail_0", R.layout.apork_rail);
      sKeys.put("layout/asmsv_form_0", R.layout.asmsv_form);
      sKeys.put("layout/awyfp_assemble_0", R.layout.awyfp_assemble);
      sKeys.put("layout/bdhrb_dark_0", R.layout.bdhrb_dark);
      sKeys.put("layout/bjqjg_region_0", R.layout.bjqjg_region);
      sKeys.put("layout/btqyb_partial_0", R.layout.btqyb_partial);
      sKeys.put("layout/buxrl_service_0", R.layout.buxrl_service);
      sKeys.put("layout/cmzgi_platform_0", R.layout.cmzgi_platform);
      sKeys.put("layout/ctrmv_median_0", R.layout.ctrmv_median);
      sKeys.put("layout/cvzvb_double_0", R.layout.cvzvb_double);
      sKeys.put("layout/dfizw_other_0", R.layout.dfizw_other);
      sKeys.put("layout/djhjt_team_0", R.layout.djhjt_team);
      sKeys.put("layout/dlbkc_expression_0", R.layout.dlbkc_expression);
      sKeys.put("layout/dloxm_end_0", R.layout.dloxm_end);
      sKeys.put("layout/dlvpg_duration_0", R.layout.dlvpg_duration);
      sKeys.put("layout/dmnnc_package_0", R.layout.dmnnc_package);
      sKeys.put("layout/dzlio_cycle_0", R.layout.dzlio_cycle);
      sKeys.put("layout/eaaps_bright_0", R.layout.eaaps_bright);
      sKeys.put("layout/eayxz_tail_0", R.layout.eayxz_tail);
      sKeys.put("layout/ewyat_menu_0", R.layout.ewyat_menu);
      sKeys.put("layout/exour_basic_0", R.layout.exour_basic);
      sKeys.put("layout/fblny_engine_0", R.layout.fblny_engine);
      sKeys.put("layout/fhfkk_section_0", R.layout.fhfkk_section);
      sKeys.put("layout/fqrve_caption_0", R.layout.fqrve_caption);
      sKeys.put("layout/frvmj_number_0", R.layout.frvmj_number);
      sKeys.put("layout/hcnpp_align_0", R.layout.hcnpp_align);
      sKeys.put("layout/hglnc_procedure_0", R.layout.hglnc_procedure);
      sKeys.put("layout/hlakn_controller_0", R.layout.hlakn_controller);
      sKeys.put("layout/hleoq_step_0", R.layout.hleoq_step);
      sKeys.put("layout/hqpyi_library_0", R.layout.hqpyi_library);
      sKeys.put("layout/hsjnc_buffer_0", R.layout.hsjnc_buffer);
      sKeys.put("layout/hsqrj_command_0", R.layout.hsqrj_command);
      sKeys.put("layout/hzsxh_next_0", R.layout.hzsxh_next);
      sKeys.put("layout/iazgj_output_0", R.layout.iazgj_output);
      sKeys.put("layout/ikofw_recursive_0", R.layout.ikofw_recursive);
      sKeys.put("layout/irclg_iteration_0", R.layout.irclg_iteration);
      sKeys.put("layout/izjnc_begin_0", R.layout.izjnc_begin);
      sKeys.put("layout/jadqw_line_0", R.layout.jadqw_line);
      sKeys.put("layout/jddoq_fail_0", R.layout.jddoq_fail);
      sKeys.put("layout/jkfos_exponential_0", R.layout.jkfos_exponential);
      sKeys.put("layout/jnhuy_branch_0", R.layout.jnhuy_branch);
      sKeys.put("layout/jqosd_rocket_0", R.layout.jqosd_rocket);
      sKeys.put("layout/kdmyv_amount_0", R.layout.kdmyv_amount);
      sKeys.put("layout/klfmp_super_0", R.layout.klfmp_super);
      sKeys.put("layout/klhfu_fractal_0", R.layout.klhfu_fractal);
      sKeys.put("layout/klopy_filter_0", R.layout.klopy_filter);
      sKeys.put("layout/kqfal_dataset_0", R.layout.kqfal_dataset);
      // Last key whose resource id maps to a local id in group 0.
      sKeys.put("layout/ldxch_water_0", R.layout.ldxch_water);
      // From here the resource ids map to local ids in group 1, but this table stores only
      // resource ids and does not depend on groups.
      sKeys.put("layout/lggng_entry_0", R.layout.lggng_entry);
      sKeys.put("layout/mnaov_cache_0", R.layout.mnaov_cache);
      sKeys.put("layout/myblz_data_0", R.layout.myblz_data);
      sKeys.put("layout/njmyh_note_0", R.layout.njmyh_note);
      sKeys.put("layout/npgrc_guide_0", R.layout.npgrc_guide);
      sKeys.put("layout/nqucy_factor_0", R.layout.nqucy_factor);
      sKeys.put("layout/nwlpd_default_0", R.layout.nwlpd_default);
      sKeys.put("layout/obtzr_sidebar_0", R.layout.obtzr_sidebar);
      sKeys.put("layout/oifml_initial_0", R.layout.oifml_initial);
      sKeys.put("layout/oqxhd_alpha_0", R.layout.oqxhd_alpha);
      sKeys.put("layout/ouikg_optimization_0", R.layout.ouikg_optimization);
      sKeys.put("layout/ozfxt_address_0", R.layout.ozfxt_address);
      sKeys.put("layout/pbdqf_system_0", R.layout.pbdqf_system);
      sKeys.put("layout/pbjso_matrix_0", R.layout.pbjso_matrix);
      sKeys.put("layout/pcwmt_skill_0", R.layout.pcwmt_skill);
      sKeys.put("layout/pffbo_point_0", R.layout.pffbo_point);
      sKeys.put("layout/pojhr_group_0", R.layout.pojhr_group);
      sKeys.put("layout/pqhac_height_0", R.layout.pqhac_height);
      sKeys.put("layout/pwstr_connection_0", R.layout.pwstr_connection);
      sKeys.put("layout/qasyz_task_0", R.layout.qasyz_task);
      sKeys.put("layout/qawsx_card_0", R.layout.qawsx_card);
      sKeys.put("layout/qoynp_prefix_0", R.layout.qoynp_prefix);
      sKeys.put("layout/qpwet_response_0", R.layout.qpwet_response);
      sKeys.put("layout/qxrfo_divide_0", R.layout.qxrfo_divide);
      sKeys.put("layout/rncyw_domain_0", R.layout.rncyw_domain);
      sKeys.put("layout/rtqsc_character_0", R.layout.rtqsc_character);
      sKeys.put("layout/rueou_one_0", R.layout.rueou_one);
      sKeys.put("layout/schcz_burst_0", R.layout.schcz_burst);
      sKeys.put("layout/soqlm_meta_0", R.layout.soqlm_meta);
      sKeys.put("layout/sptua_account_0", R.layout.sptua_account);
      sKeys.put("layout/sxgqe_leaf_0", R.layout.sxgqe_leaf);
      sKeys.put("layout/szeor_array_0", R.layout.szeor_array);
      sKeys.put("layout/tdcio_head_0", R.layout.tdcio_head);
      sKeys.put("layout/tklie_control_0", R.layout.tklie_control);
      sKeys.put("layout/trabb_superset_0", R.layout.trabb_superset);
      sKeys.put("layout/tvdwm_alignment_0", R.layout.tvdwm_alignment);
      sKeys.put("layout/tzkoq_variable_0", R.layout.tzkoq_variable);
      sKeys.put("layout/ujpnq_cell_0", R.layout.ujpnq_cell);
      sKeys.put("layout/uoqai_encoding_0", R.layout.uoqai_encoding);
      sKeys.put("layout/viobj_example_0", R.layout.viobj_example);
      sKeys.put("layout/wdvvq_config_0", R.layout.wdvvq_config);
      sKeys.put("layout/wmckk_inline_0", R.layout.wmckk_inline);
      sKeys.put("layout/wnscy_right_0", R.layout.wnscy_right);
      sKeys.put("layout/wqngc_label_0", R.layout.wqngc_label);
      sKeys.put("layout/wtaja_box_0", R.layout.wtaja_box);
      sKeys.put("layout/xindp_offset_0", R.layout.xindp_offset);
      sKeys.put("layout/xjzke_palette_0", R.layout.xjzke_palette);
      sKeys.put("layout/xlsez_space_0", R.layout.xlsez_space);
      sKeys.put("layout/xoeik_heap_0", R.layout.xoeik_heap);
      sKeys.put("layout/xqosk_mean_0", R.layout.xqosk_mean);
      sKeys.put("layout/xsvig_method_0", R.layout.xsvig_method);
      sKeys.put("layout/xvlrv_progress_0", R.layout.xvlrv_progress);
      sKeys.put("layout/ybtob_parameter_0", R.layout.ybtob_parameter);
      sKeys.put("layout/yeacb_resource_0", R.layout.yeacb_resource);
      sKeys.put("layout/ysprw_protocol_0", R.layout.ysprw_protocol);
      sKeys.put("layout/yzgre_lang_0", R.layout.yzgre_lang);
      sKeys.put("layout/zcnho_valid_0", R.layout.zcnho_valid);
      sKeys.put("layout/zhvgw_framework_0", R.layout.zhvgw_framework);
      sKeys.put("layout/zrlge_subset_0", R.layout.zrlge_subset);
      sKeys.put("layout/zshkz_scope_0", R.layout.zshkz_scope);
      sKeys.put("layout/zsvjc_expire_0", R.layout.zsvjc_expire);
      sKeys.put("layout/zvqze_portrait_0", R.layout.zvqze_portrait);
      sKeys.put("layout/zxino_bit_0", R.layout.zxino_bit);
      sKeys.put("layout/zyvgt_custom_0", R.layout.zyvgt_custom);
      // A tag of this form resolves to R.layout.activity_share_invite, which
      // INTERNAL_LAYOUT_ID_LOOKUP then turns into local id 115.
      sKeys.put("layout/activity_share_invite_0", R.layout.activity_share_invite);
      sKeys.put("layout/item_group_child_0", R.layout.item_group_child);
      // Final key. The map ends with one tag for each local id, each pointing back at the resource
      // id used as a key in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/item_video_history_0", R.layout.item_video_history);
    }
  }
}
