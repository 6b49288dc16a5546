/*
 * Maps each data-binding property name to a fixed int id. Observable models pass the id to
 * notifyPropertyChanged so the binding layer refreshes only the views bound to that property.
 * StandardSettingModel, for one, sends fileName after setFileName and isUsedImportedSetting after
 * setUsedImportedSetting, and both getters are marked @Bindable under those names. The ids start
 * at _all = 0 and rise by one with no gaps up to wellName = 294, in the order of a case-sensitive
 * sort of the names. Each field is a public static final int, so its value is copied into the
 * classes that use it when they compile, and a changed number reaches those classes only after
 * they are rebuilt too.
 */
package com.zalmelix.module_common;

/**
 * Holds only int constants and no instance state; code reads them as BR.name.
 */
public class BR {
  /**
   * Id 0 stands for every property at once: BaseObservable.notifyChange() passes it, and a notice
   * with it makes every binding on the object read its values again, so no named property may use
   * 0.
   */
  public static final int _all = 0;

  /**
   * Named properties start at 1, and absoluteVisible sorts first among the names, so it takes the
   * lowest id.
   */
  public static final int absoluteVisible = 1;

  public static final int algorithmName = 2;

  public static final int allele1 = 3;

  public static final int allele1CTValue = 4;

  public static final int allele1Fluorescence = 5;

  public static final int allele2 = 6;

  public static final int allele2CTValue = 7;

  public static final int allele2Fluorescence = 8;

  public static final int amplificationChecked = 9;

  public static final int amplificationVisible = 10;

  public static final int analysisTableTmDerItemList = 11;

  public static final int androidVer = 12;

  public static final int assayName = 13;

  public static final int assayTaskName = 14;

  public static final int assayTaskType = 15;

  public static final int assayTaskTypeName = 16;

  public static final int automaticBaseline = 17;

  public static final int automaticThreshold = 18;

  public static final int availableMemory = 19;

  public static final int baselineEndText = 20;

  public static final int baselineStartText = 21;

  public static final int bgDrawable = 22;

  public static final int btnMinusCycleEnabled = 23;

  public static final int btnPluseCycleEnabled = 24;

  /**
   * The sort is by character code, so upper case comes before lower case: cQU lands at 25, before
   * call at 26, because after the shared c the letter Q sorts ahead of a.
   */
  public static final int cQU = 25;

  public static final int call = 26;

  public static final int canBackHome = 27;

  public static final int canDisable = 28;

  public static final int canEdit = 29;

  public static final int channelType = 30;

  public static final int checked = 31;

  public static final int checkedButtonId = 32;

  public static final int checker = 33;

  public static final int chkShowUnStdPointsIsChecked = 34;

  public static final int color = 35;

  public static final int concentration = 36;

  public static final int concentrationMean = 37;

  public static final int concentrationMeanStr = 38;

  public static final int concentrationSD = 39;

  public static final int concentrationSDStr = 40;

  public static final int conclusion = 41;

  public static final int confirmPwd = 42;

  public static final int contentText = 43;

  public static final int copyRight = 44;

  /**
   * Numbered groups follow the spelling, not the number: correlationFive (45), Four, One, Three,
   * then Two (49), and the efficiency, error, intercept and slop groups below repeat this order.
   */
  public static final int correlationFive = 45;

  public static final int correlationFour = 46;

  public static final int correlationOne = 47;

  public static final int correlationThree = 48;

  public static final int correlationTwo = 49;

  public static final int coverOpened = 50;

  public static final int createTime = 51;

  public static final int ctMean = 52;

  public static final int ctSD = 53;

  public static final int ctValue = 54;

  public static final int currentLogMode = 55;

  public static final int curveType = 56;

  public static final int cycleCount = 57;

  public static final int dataKind = 58;

  public static final int defaultJudgement = 59;

  public static final int defaultPrintReferenceValueTxt = 60;

  public static final int defaultReferenceConcentrationTxt = 61;

  public static final int defaultReferenceCtTxt = 62;

  public static final int derivative = 63;

  public static final int detect = 64;

  public static final int detectResult = 65;

  public static final int detectorName = 66;

  /**
   * detectorName (66) precedes detectorNameFive (67) because a name that is a prefix of another
   * sorts first, and the numbered names then run Five, Four, One, Three, Two.
   */
  public static final int detectorNameFive = 67;

  public static final int detectorNameFour = 68;

  public static final int detectorNameOne = 69;

  public static final int detectorNameThree = 70;

  public static final int detectorNameTwo = 71;

  public static final int dialogTitle = 72;

  public static final int dialogType = 73;

  public static final int displayName = 74;

  public static final int displayTime = 75;

  public static final int dlgContent = 76;

  public static final int dlgInput = 77;

  public static final int dlgInputTitle = 78;

  public static final int dlgTitle = 79;

  public static final int dp = 80;

  public static final int dropItem = 81;

  public static final int dropItems = 82;

  public static final int dyeName = 83;

  public static final int editable = 84;

  public static final int efficiencyFive = 85;

  public static final int efficiencyFour = 86;

  public static final int efficiencyOne = 87;

  public static final int efficiencyThree = 88;

  public static final int efficiencyTwo = 89;

  public static final int endTime = 90;

  public static final int errorFive = 91;

  public static final int errorFour = 92;

  public static final int errorOne = 93;

  public static final int errorThree = 94;

  public static final int errorTwo = 95;

  public static final int expReportPrintSetting = 96;

  public static final int expanded = 97;

  public static final int experimentName = 98;

  public static final int experimentType = 99;

  public static final int extBeginCycle = 100;

  /**
   * Sent by StandardSettingModel.setFileName, so views bound to getFileName read the new name; the
   * number 101 matters only in being unique here.
   */
  public static final int fileName = 101;

  public static final int filmUpgradePath = 102;

  public static final int finishReadOnly = 103;

  public static final int fiveVisibility = 104;

  public static final int fluScan = 105;

  public static final int fourVisibility = 106;

  public static final int gainEdit = 107;

  /**
   * Shares its name with a PrintReportModel property, but no code shown passes this id to
   * notifyPropertyChanged.
   */
  public static final int genotype = 108;

  public static final int gradTemRange = 109;

  public static final int gradTemp = 110;

  public static final int graphIntensity = 111;

  public static final int hasInput = 112;

  public static final int hasMeltResult = 113;

  public static final int holdingSecondsStr = 114;

  public static final int hospitalName = 115;

  public static final int hotLidClosedTemp = 116;

  public static final int hotLidEdit = 117;

  public static final int hotLidTemp = 118;

  public static final int hotTemp = 119;

  public static final int icon = 120;

  public static final int importPath = 121;

  public static final int inControl = 122;

  public static final int index = 123;

  public static final int inputValue = 124;

  public static final int interceptFive = 125;

  public static final int interceptFour = 126;

  public static final int interceptOne = 127;

  public static final int interceptThree = 128;

  public static final int interceptTwo = 129;

  public static final int isDir = 130;

  public static final int isFirstRun = 131;

  public static final int isKeepManualCalls = 132;

  public static final int isMeltCurve = 133;

  public static final int isRoot = 134;

  public static final int isRunning = 135;

  /**
   * Data binding names the getter getIsUsedImportedSetting as isUsedImportedSetting, matching this
   * field; setUsedImportedSetting sends 136 after each write, so the bound switch calls the getter
   * again and reads editSetting.
   */
  public static final int isUsedImportedSetting = 136;

  public static final int itemSelected = 137;

  public static final int itemType = 138;

  public static final int keypadResult = 139;

  public static final int label = 140;

  public static final int languageType = 141;

  public static final int leaveRunSeconds = 142;

  public static final int length = 143;

  public static final int level = 144;

  public static final int lineColor = 145;

  public static final int logChecked = 146;

  public static final int loginModel = 147;

  public static final int loginTime = 148;

  public static final int logoutMinTime = 149;

  public static final int logoutSecTime = 150;

  public static final int logoutTime = 151;

  public static final int machineSettingChecked = 152;

  public static final int maxTemText = 153;

  public static final int maxWidthText = 154;

  public static final int meltAlias = 155;

  public static final int meltVisible = 156;

  public static final int meltingChecked = 157;

  public static final int meltingCurveType = 158;

  public static final int meltingVisible = 159;

  public static final int memoryMark = 160;

  public static final int menuType = 161;

  public static final int method = 162;

  public static final int minTemText = 163;

  public static final int minTmText = 164;

  public static final int minWidthText = 165;

  public static final int modeType = 166;

  public static final int model = 167;

  public static final int name = 168;

  public static final int newPwd = 169;

  public static final int oldPwd = 170;

  public static final int oneVisibility = 171;

  public static final int operatorUpgradePath = 172;

  public static final int passWord = 173;

  public static final int path = 174;

  public static final int peakCloseFactorText = 175;

  public static final int peakSpaceText = 176;

  public static final int percent = 177;

  public static final int permission = 178;

  public static final int plotType = 179;

  public static final int positiveTemp = 180;

  /**
   * By the prefix rule, positiveTemp (180) precedes positiveTemp1 (181) and positiveTemp2 (182).
   */
  public static final int positiveTemp1 = 181;

  public static final int positiveTemp2 = 182;

  public static final int preName = 183;

  public static final int process = 184;

  public static final int project = 185;

  public static final int pwd = 186;

  public static final int pwdAlarmHourTime = 187;

  public static final int pwdAlarmMinTime = 188;

  public static final int pwdAlarmTime = 189;

  public static final int qualityTemp = 190;

  public static final int qualityTemp1 = 191;

  public static final int qualityTemp2 = 192;

  public static final int quantity = 193;

  /**
   * quantity (193) comes before quantityAnalysis (194) under the prefix rule.
   */
  public static final int quantityAnalysis = 194;

  public static final int rampRate = 195;

  public static final int readOnly = 196;

  public static final int refValue = 197;

  public static final int referenceConcentrationTxt = 198;

  public static final int referenceCtTxt = 199;

  public static final int referenceValue = 200;

  public static final int remember = 201;

  public static final int renderBgDraw = 202;

  public static final int reportDate = 203;

  public static final int reportName = 204;

  public static final int reportType = 205;

  public static final int result = 206;

  public static final int rowIndex = 207;

  public static final int runCycle = 208;

  public static final int runMode = 209;

  public static final int runSeconds = 210;

  public static final int runStageType = 211;

  public static final int runStageTypeNm = 212;

  public static final int runStageViewModel = 213;

  public static final int runStepViewModel = 214;

  public static final int runTimeStr = 215;

  /**
   * The capital C places sCurveFittingEnabled at 216, ahead of sampleId at 217, for the same
   * character-code reason as cQU.
   */
  public static final int sCurveFittingEnabled = 216;

  /**
   * sampleId and sampleName, the next id, match getSampleId and getSampleName in PrintReportModel;
   * a new name sorted between them would push every later id up by one.
   */
  public static final int sampleId = 217;

  public static final int sampleName = 218;

  public static final int scanDrawable = 219;

  public static final int selectAllRd = 220;

  public static final int selectLastOne = 221;

  public static final int selectedAll = 222;

  public static final int selectedDropItem = 223;

  public static final int selectedMeltingDropItem = 224;

  public static final int selectedMeltingType = 225;

  public static final int selectedSnpGenotypeDropItem = 226;

  public static final int selectedStandardDropItem = 227;

  public static final int selectedTestingItemsDropItem = 228;

  public static final int selectedType = 229;

  public static final int selectedUsbFileName = 230;

  public static final int serialNo = 231;

  public static final int setTemp = 232;

  public static final int setting = 233;

  public static final int settingRdCheckedId = 234;

  public static final int showAll = 235;

  public static final int showCtSetting = 236;

  public static final int showMeltSetting = 237;

  public static final int showRawData = 238;

  public static final int showSnpSetting = 239;

  public static final int showStdSetting = 240;

  public static final int showTable = 241;

  public static final int showThreshold = 242;

  public static final int showUsb = 243;

  public static final int showUserName = 244;

  public static final int showYesOrNo = 245;

  public static final int size = 246;

  public static final int slopFive = 247;

  public static final int slopFour = 248;

  public static final int slopOne = 249;

  public static final int slopThree = 250;

  public static final int slopTwo = 251;

  public static final int snpChecked = 252;

  public static final int snpVisible = 253;

  public static final int softVer = 254;

  public static final int softWare = 255;

  public static final int splitValue = 256;

  public static final int standardChecked = 257;

  public static final int standardVisible = 258;

  public static final int startTemp = 259;

  public static final int startTime = 260;

  public static final int startValue = 261;

  public static final int stepHoldingSeconds = 262;

  public static final int stepTemp = 263;

  public static final int stepTempStat = 264;

  public static final int tableLyColor = 265;

  public static final int tableRowItem = 266;

  public static final int target = 267;

  public static final int targetName = 268;

  public static final int targetTemp = 269;

  public static final int tempChangeVal = 270;

  public static final int tester = 271;

  public static final int textSize = 272;

  public static final int threeVisibility = 273;

  public static final int threshold = 274;

  public static final int thresholdText = 275;

  public static final int timeChangeVal = 276;

  public static final int titles = 277;

  public static final int tm = 278;

  public static final int totalMemory = 279;

  public static final int twoVisibility = 280;

  public static final int type = 281;

  public static final int unit = 282;

  public static final int useAdvancedFitting = 283;

  public static final int usedStep = 284;

  public static final int userDbChecked = 285;

  public static final int userName = 286;

  public static final int userSetType = 287;

  public static final int userTypeName = 288;

  /**
   * value (289) and viewId (290) show the rule in plain lower case, with a sorting before i at the
   * second letter.
   */
  public static final int value = 289;

  public static final int viewId = 290;

  public static final int vm = 291;

  public static final int well = 292;

  public static final int wellLyColor = 293;

  /**
   * wellName is last in the sort and holds the highest id, 294; the 295 ids from 0 to 294 are all
   * distinct, which the binding layer needs to tell properties apart.
   */
  public static final int wellName = 294;
}
