/*
 * Holds a fixed table of named int values that other code reads by field name; apart from the
 * class initializer, nothing here runs or changes state. The fields are listed in ascending Java
 * string order of their names, and the numbers rise with that order, mostly by one per field. They
 * start at 2131165184 for _100dp and end at 2131167149 for tooltip_y_offset_touch. Most fields
 * carry their value in the declaration and are compile-time constants. Ten are declared blank and
 * get their values from the static block at the end, which runs once when the class is first
 * initialized.
 */
package app.drawables;

/**
 * Final, with a private constructor, so the type can be neither subclassed nor instantiated and
 * callers only read its static fields. A field whose declaration carries a literal is a
 * compile-time constant, so javac copies the number into every class that reads it. Changing a
 * value here therefore does not reach readers that are already compiled until they are rebuilt.
 * The ten blank finals are read from this class at run time instead.
 */
public final class DimenRes {

  /**
   * First and lowest value in the table. Names are sorted by Java string comparison, so _100dp
   * comes before _100sp because 'd' (code 100) sorts before 's' (code 115). The two fields take
   * 2131165184 and 2131165185.
   */
  public static final int _100dp=2131165184;

  /**
   * _100sp is the only three-digit name that ends in sp; from _101dp on, every three-digit name
   * ends in dp. The step from _100sp to _101dp is still one, from 2131165185 to 2131165186, so the
   * numbering follows the sorted names rather than the digits inside them.
   */
  public static final int _100sp=2131165185;

  public static final int _101dp=2131165186;

  public static final int _102dp=2131165187;

  public static final int _103dp=2131165188;

  public static final int _104dp=2131165189;

  public static final int _105dp=2131165190;

  public static final int _106dp=2131165191;

  public static final int _107dp=2131165192;

  public static final int _108dp=2131165193;

  /**
   * _109dp sorts before _10dp because at the fourth character '9' (code 57) is smaller than 'd'
   * (code 100). This is why the ten names _100dp to _109dp, plus _100sp, all sit ahead of _10dp in
   * both position and value.
   */
  public static final int _109dp=2131165194;

  /**
   * _10dp takes 2131165195, eleven above _100dp (2131165184 + 11). The eleven values before it are
   * _100sp plus the ten names _100dp through _109dp. Numeric size plays no part in where a name
   * lands; string order alone decides it.
   */
  public static final int _10dp=2131165195;

  /**
   * _10sp follows _10dp ('d' before 's') and comes before _110dp, because at the third character
   * '0' sorts before '1'. The same pattern repeats through the block: ten three-digit names, then
   * a two-digit dp and sp pair. For example, _119dp is followed by _11dp and _11sp at 2131165206,
   * 2131165207 and 2131165208.
   */
  public static final int _10sp=2131165196;

  public static final int _110dp=2131165197;

  public static final int _111dp=2131165198;

  public static final int _112dp=2131165199;

  public static final int _113dp=2131165200;

  public static final int _114dp=2131165201;

  public static final int _115dp=2131165202;

  public static final int _116dp=2131165203;

  public static final int _117dp=2131165204;

  public static final int _118dp=2131165205;

  public static final int _119dp=2131165206;

  /**
   * _11dp and _11sp close the _11x group at 2131165207 and 2131165208. The next name, _120dp, is
   * declared without a value, but the static block gives it 2131165209, so the one-step rise
   * carries on.
   */
  public static final int _11dp=2131165207;

  public static final int _11sp=2131165208;

  /**
   * Blank final: it has no initializer, so Java requires exactly one assignment in the static
   * block below. Because it is not a constant expression, it cannot be used as a switch case label
   * or an annotation element value. Readers also fetch it from this class at run time, which
   * triggers class initialization on first use, instead of having the number copied in.
   */
  public static final int _120dp;

  /**
   * _121dp resumes the declared constants at 2131165210, one above the value the static block
   * gives _120dp. That shows the blank final still takes its place in the ascending sequence.
   */
  public static final int _121dp=2131165210;

  public static final int _122dp=2131165211;

  public static final int _123dp=2131165212;

  public static final int _124dp=2131165213;

  public static final int _125dp=2131165214;

  public static final int _126dp=2131165215;

  public static final int _127dp=2131165216;

  public static final int _128dp=2131165217;

  public static final int _129dp=2131165218;

  /**
   * Blank final like _120dp; it is set in the static block to 2131165219, which lies between
   * _129dp (2131165218) and _12sp (2131165220).
   */
  public static final int _12dp;

  /**
   * _12sp at 2131165220 sits one above the value the static block assigns to _12dp. The dp and sp
   * pair keeps consecutive values even though only one of the two is a compile-time constant.
   */
  public static final int _12sp=2131165220;

  public static final int _130dp=2131165221;

  public static final int _131dp=2131165222;

  public static final int _132dp=2131165223;

  public static final int _133dp=2131165224;

  public static final int _134dp=2131165225;

  public static final int _135dp=2131165226;

  public static final int _136dp=2131165227;

  public static final int _137dp=2131165228;

  public static final int _138dp=2131165229;

  public static final int _139dp=2131165230;

  public static final int _13dp=2131165231;

  public static final int _13sp=2131165232;

  public static final int _140dp=2131165233;

  public static final int _141dp=2131165234;

  public static final int _142dp=2131165235;

  public static final int _143dp=2131165236;

  public static final int _144dp=2131165237;

  public static final int _145dp=2131165238;

  public static final int _146dp=2131165239;

  public static final int _147dp=2131165240;

  public static final int _148dp=2131165241;

  public static final int _149dp=2131165242;

  /**
   * _14dp (2131165243) again follows _149dp (2131165242). At the fourth character '9' sorts before
   * 'd', which places each two-digit name after its ten three-digit siblings.
   */
  public static final int _14dp=2131165243;

  public static final int _14sp=2131165244;

  public static final int _150dp=2131165245;

  public static final int _151dp=2131165246;

  public static final int _152dp=2131165247;

  public static final int _153dp=2131165248;

  public static final int _154dp=2131165249;

  public static final int _155dp=2131165250;

  public static final int _156dp=2131165251;

  public static final int _157dp=2131165252;

  public static final int _158dp=2131165253;

  public static final int _159dp=2131165254;

  public static final int _15dp=2131165255;

  public static final int _15sp=2131165256;

  /**
   * Blank final set in the static block to 2131165257, between _15sp (2131165256) and _161dp
   * (2131165258). As a non-constant it is read at run time, not inlined, so it cannot appear as a
   * case label.
   */
  public static final int _160dp;

  public static final int _161dp=2131165258;

  public static final int _162dp=2131165259;

  public static final int _163dp=2131165260;

  public static final int _164dp=2131165261;

  public static final int _165dp=2131165262;

  public static final int _166dp=2131165263;

  public static final int _167dp=2131165264;

  public static final int _168dp=2131165265;

  public static final int _169dp=2131165266;

  /**
   * _16dp (2131165267) and _16sp (2131165268) follow _169dp (2131165266). This is the same
   * ten-then-pair layout that repeats for every leading two-digit prefix up to 59.
   */
  public static final int _16dp=2131165267;

  public static final int _16sp=2131165268;

  public static final int _170dp=2131165269;

  public static final int _171dp=2131165270;

  public static final int _172dp=2131165271;

  public static final int _173dp=2131165272;

  public static final int _174dp=2131165273;

  public static final int _175dp=2131165274;

  public static final int _176dp=2131165275;

  public static final int _177dp=2131165276;

  public static final int _178dp=2131165277;

  public static final int _179dp=2131165278;

  public static final int _17dp=2131165279;

  public static final int _17sp=2131165280;

  public static final int _180dp=2131165281;

  public static final int _181dp=2131165282;

  public static final int _182dp=2131165283;

  public static final int _183dp=2131165284;

  public static final int _184dp=2131165285;

  public static final int _185dp=2131165286;

  public static final int _186dp=2131165287;

  public static final int _187dp=2131165288;

  public static final int _188dp=2131165289;

  public static final int _189dp=2131165290;

  public static final int _18dp=2131165291;

  public static final int _18sp=2131165292;

  public static final int _190dp=2131165293;

  public static final int _191dp=2131165294;

  public static final int _192dp=2131165295;

  public static final int _193dp=2131165296;

  public static final int _194dp=2131165297;

  public static final int _195dp=2131165298;

  public static final int _196dp=2131165299;

  public static final int _197dp=2131165300;

  public static final int _198dp=2131165301;

  public static final int _199dp=2131165302;

  /**
   * _19dp and _19sp (2131165303, 2131165304) end the run of names beginning with 1 followed by a
   * digit. The next name, _1dp, begins with 1 followed by 'd', which sorts after every digit.
   */
  public static final int _19dp=2131165303;

  public static final int _19sp=2131165304;

  /**
   * Blank final set in the static block to 2131165305. It falls after _19sp because at the third
   * character 'd' (100) is greater than '9' (57), and before _1sp (2131165306) because 'd'
   * precedes 's'.
   */
  public static final int _1dp;

  /**
   * _1sp closes the group of names beginning with 1. The next name, _200dp, takes 2131165307, so
   * single-digit names sit in the middle of the table rather than at its start.
   */
  public static final int _1sp=2131165306;

  /**
   * _200dp begins the names that start with 2, following _1sp directly (2131165306 to 2131165307).
   * The same three-digit, then two-digit, then one-digit layout used for the 1 prefix repeats
   * here.
   */
  public static final int _200dp=2131165307;

  public static final int _201dp=2131165308;

  public static final int _202dp=2131165309;

  public static final int _203dp=2131165310;

  public static final int _204dp=2131165311;

  public static final int _205dp=2131165312;

  public static final int _206dp=2131165313;

  public static final int _207dp=2131165314;

  public static final int _208dp=2131165315;

  public static final int _209dp=2131165316;

  public static final int _20dp=2131165317;

  public static final int _20sp=2131165318;

  public static final int _210dp=2131165319;

  public static final int _211dp=2131165320;

  public static final int _212dp=2131165321;

  public static final int _213dp=2131165322;

  public static final int _214dp=2131165323;

  public static final int _215dp=2131165324;

  public static final int _216dp=2131165325;

  public static final int _217dp=2131165326;

  public static final int _218dp=2131165327;

  public static final int _219dp=2131165328;

  public static final int _21dp=2131165329;

  public static final int _21sp=2131165330;

  public static final int _220dp=2131165331;

  public static final int _221dp=2131165332;

  public static final int _222dp=2131165333;

  public static final int _223dp=2131165334;

  public static final int _224dp=2131165335;

  public static final int _225dp=2131165336;

  public static final int _226dp=2131165337;

  public static final int _227dp=2131165338;

  public static final int _228dp=2131165339;

  public static final int _229dp=2131165340;

  public static final int _22dp=2131165341;

  public static final int _22sp=2131165342;

  public static final int _230dp=2131165343;

  public static final int _231dp=2131165344;

  public static final int _232dp=2131165345;

  public static final int _233dp=2131165346;

  public static final int _234dp=2131165347;

  public static final int _235dp=2131165348;

  public static final int _236dp=2131165349;

  public static final int _237dp=2131165350;

  public static final int _238dp=2131165351;

  public static final int _239dp=2131165352;

  public static final int _23dp=2131165353;

  public static final int _23sp=2131165354;

  public static final int _240dp=2131165355;

  public static final int _241dp=2131165356;

  public static final int _242dp=2131165357;

  public static final int _243dp=2131165358;

  public static final int _244dp=2131165359;

  public static final int _245dp=2131165360;

  public static final int _246dp=2131165361;

  public static final int _247dp=2131165362;

  public static final int _248dp=2131165363;

  public static final int _249dp=2131165364;

  public static final int _24dp=2131165365;

  public static final int _24sp=2131165366;

  public static final int _250dp=2131165367;

  public static final int _251dp=2131165368;

  public static final int _252dp=2131165369;

  public static final int _253dp=2131165370;

  public static final int _254dp=2131165371;

  public static final int _255dp=2131165372;

  public static final int _256dp=2131165373;

  public static final int _257dp=2131165374;

  public static final int _258dp=2131165375;

  public static final int _259dp=2131165376;

  public static final int _25dp=2131165377;

  public static final int _25sp=2131165378;

  public static final int _260dp=2131165379;

  public static final int _261dp=2131165380;

  public static final int _262dp=2131165381;

  public static final int _263dp=2131165382;

  public static final int _264dp=2131165383;

  public static final int _265dp=2131165384;

  public static final int _266dp=2131165385;

  public static final int _267dp=2131165386;

  public static final int _268dp=2131165387;

  public static final int _269dp=2131165388;

  public static final int _26dp=2131165389;

  public static final int _26sp=2131165390;

  public static final int _270dp=2131165391;

  public static final int _271dp=2131165392;

  public static final int _272dp=2131165393;

  public static final int _273dp=2131165394;

  public static final int _274dp=2131165395;

  public static final int _275dp=2131165396;

  public static final int _276dp=2131165397;

  public static final int _277dp=2131165398;

  public static final int _278dp=2131165399;

  public static final int _279dp=2131165400;

  public static final int _27dp=2131165401;

  public static final int _27sp=2131165402;

  public static final int _280dp=2131165403;

  public static final int _281dp=2131165404;

  public static final int _282dp=2131165405;

  public static final int _283dp=2131165406;

  public static final int _284dp=2131165407;

  public static final int _285dp=2131165408;

  public static final int _286dp=2131165409;

  public static final int _287dp=2131165410;

  public static final int _288dp=2131165411;

  public static final int _289dp=2131165412;

  public static final int _28dp=2131165413;

  public static final int _28sp=2131165414;

  public static final int _290dp=2131165415;

  public static final int _291dp=2131165416;

  public static final int _292dp=2131165417;

  public static final int _293dp=2131165418;

  public static final int _294dp=2131165419;

  public static final int _295dp=2131165420;

  public static final int _296dp=2131165421;

  public static final int _297dp=2131165422;

  public static final int _298dp=2131165423;

  public static final int _299dp=2131165424;

  /**
   * _29dp and _29sp (2131165425, 2131165426) end the 2-followed-by-digit names before the
   * single-digit pair.
   */
  public static final int _29dp=2131165425;

  public static final int _29sp=2131165426;

  /**
   * Blank final set in the static block to 2131165427, between _29sp (2131165426) and _2sp
   * (2131165428). Like the other blank finals, it is not a constant expression and so cannot be a
   * switch label or an annotation value.
   */
  public static final int _2dp;

  /**
   * _2sp at 2131165428 is followed by _300dp at 2131165429, the start of the names beginning with
   * 3.
   */
  public static final int _2sp=2131165428;

  public static final int _300dp=2131165429;

  public static final int _301dp=2131165430;

  public static final int _302dp=2131165431;

  public static final int _303dp=2131165432;

  public static final int _304dp=2131165433;

  public static final int _305dp=2131165434;

  public static final int _306dp=2131165435;

  public static final int _307dp=2131165436;

  public static final int _308dp=2131165437;

  public static final int _309dp=2131165438;

  public static final int _30dp=2131165439;

  public static final int _30sp=2131165440;

  public static final int _310dp=2131165441;

  public static final int _311dp=2131165442;

  public static final int _312dp=2131165443;

  public static final int _313dp=2131165444;

  public static final int _314dp=2131165445;

  public static final int _315dp=2131165446;

  public static final int _316dp=2131165447;

  public static final int _317dp=2131165448;

  public static final int _318dp=2131165449;

  public static final int _319dp=2131165450;

  public static final int _31dp=2131165451;

  public static final int _31sp=2131165452;

  public static final int _320dp=2131165453;

  public static final int _321dp=2131165454;

  public static final int _322dp=2131165455;

  public static final int _323dp=2131165456;

  public static final int _324dp=2131165457;

  public static final int _325dp=2131165458;

  public static final int _326dp=2131165459;

  public static final int _327dp=2131165460;

  public static final int _328dp=2131165461;

  public static final int _329dp=2131165462;

  public static final int _32dp=2131165463;

  public static final int _32sp=2131165464;

  public static final int _330dp=2131165465;

  public static final int _331dp=2131165466;

  public static final int _332dp=2131165467;

  public static final int _333dp=2131165468;

  public static final int _334dp=2131165469;

  public static final int _335dp=2131165470;

  public static final int _336dp=2131165471;

  public static final int _337dp=2131165472;

  public static final int _338dp=2131165473;

  public static final int _339dp=2131165474;

  public static final int _33dp=2131165475;

  public static final int _33sp=2131165476;

  public static final int _340dp=2131165477;

  public static final int _341dp=2131165478;

  public static final int _342dp=2131165479;

  public static final int _343dp=2131165480;

  public static final int _344dp=2131165481;

  public static final int _345dp=2131165482;

  public static final int _346dp=2131165483;

  public static final int _347dp=2131165484;

  public static final int _348dp=2131165485;

  public static final int _349dp=2131165486;

  public static final int _34dp=2131165487;

  public static final int _34sp=2131165488;

  public static final int _350dp=2131165489;

  public static final int _351dp=2131165490;

  public static final int _352dp=2131165491;

  public static final int _353dp=2131165492;

  public static final int _354dp=2131165493;

  public static final int _355dp=2131165494;

  public static final int _356dp=2131165495;

  public static final int _357dp=2131165496;

  public static final int _358dp=2131165497;

  public static final int _359dp=2131165498;

  public static final int _35dp=2131165499;

  public static final int _35sp=2131165500;

  public static final int _360dp=2131165501;

  public static final int _361dp=2131165502;

  public static final int _362dp=2131165503;

  public static final int _363dp=2131165504;

  public static final int _364dp=2131165505;

  public static final int _365dp=2131165506;

  public static final int _366dp=2131165507;

  public static final int _367dp=2131165508;

  public static final int _368dp=2131165509;

  public static final int _369dp=2131165510;

  public static final int _36dp=2131165511;

  public static final int _36sp=2131165512;

  public static final int _370dp=2131165513;

  public static final int _371dp=2131165514;

  public static final int _372dp=2131165515;

  public static final int _373dp=2131165516;

  public static final int _374dp=2131165517;

  public static final int _375dp=2131165518;

  public static final int _376dp=2131165519;

  public static final int _377dp=2131165520;

  public static final int _378dp=2131165521;

  public static final int _379dp=2131165522;

  public static final int _37dp=2131165523;

  public static final int _37sp=2131165524;

  public static final int _380dp=2131165525;

  public static final int _381dp=2131165526;

  public static final int _382dp=2131165527;

  public static final int _383dp=2131165528;

  public static final int _384dp=2131165529;

  public static final int _385dp=2131165530;

  public static final int _386dp=2131165531;

  public static final int _387dp=2131165532;

  public static final int _388dp=2131165533;

  public static final int _389dp=2131165534;

  public static final int _38dp=2131165535;

  public static final int _38sp=2131165536;

  public static final int _390dp=2131165537;

  public static final int _391dp=2131165538;

  public static final int _392dp=2131165539;

  public static final int _393dp=2131165540;

  public static final int _394dp=2131165541;

  public static final int _395dp=2131165542;

  public static final int _396dp=2131165543;

  public static final int _397dp=2131165544;

  public static final int _398dp=2131165545;

  public static final int _399dp=2131165546;

  public static final int _39dp=2131165547;

  public static final int _39sp=2131165548;

  /**
   * _3dp and _3sp (2131165549, 2131165550) follow _39sp (2131165548) and come before _400dp
   * (2131165551). This is the single-digit slot for the 3 prefix, placed by string order.
   */
  public static final int _3dp=2131165549;

  public static final int _3sp=2131165550;

  public static final int _400dp=2131165551;

  public static final int _401dp=2131165552;

  public static final int _402dp=2131165553;

  public static final int _403dp=2131165554;

  public static final int _404dp=2131165555;

  public static final int _405dp=2131165556;

  public static final int _406dp=2131165557;

  public static final int _407dp=2131165558;

  public static final int _408dp=2131165559;

  public static final int _409dp=2131165560;

  public static final int _40dp=2131165561;

  public static final int _40sp=2131165562;

  public static final int _410dp=2131165563;

  public static final int _411dp=2131165564;

  public static final int _412dp=2131165565;

  public static final int _413dp=2131165566;

  public static final int _414dp=2131165567;

  public static final int _415dp=2131165568;

  public static final int _416dp=2131165569;

  public static final int _417dp=2131165570;

  public static final int _418dp=2131165571;

  public static final int _419dp=2131165572;

  public static final int _41dp=2131165573;

  public static final int _41sp=2131165574;

  public static final int _420dp=2131165575;

  public static final int _421dp=2131165576;

  public static final int _422dp=2131165577;

  public static final int _423dp=2131165578;

  public static final int _424dp=2131165579;

  public static final int _425dp=2131165580;

  public static final int _426dp=2131165581;

  public static final int _427dp=2131165582;

  public static final int _428dp=2131165583;

  public static final int _429dp=2131165584;

  public static final int _42dp=2131165585;

  public static final int _42sp=2131165586;

  public static final int _430dp=2131165587;

  public static final int _431dp=2131165588;

  public static final int _432dp=2131165589;

  public static final int _433dp=2131165590;

  public static final int _434dp=2131165591;

  public static final int _435dp=2131165592;

  public static final int _436dp=2131165593;

  public static final int _437dp=2131165594;

  public static final int _438dp=2131165595;

  public static final int _439dp=2131165596;

  public static final int _43dp=2131165597;

  public static final int _43sp=2131165598;

  public static final int _440dp=2131165599;

  public static final int _441dp=2131165600;

  public static final int _442dp=2131165601;

  public static final int _443dp=2131165602;

  public static final int _444dp=2131165603;

  public static final int _445dp=2131165604;

  public static final int _446dp=2131165605;

  public static final int _447dp=2131165606;

  public static final int _448dp=2131165607;

  public static final int _449dp=2131165608;

  public static final int _44dp=2131165609;

  public static final int _44sp=2131165610;

  public static final int _450dp=2131165611;

  public static final int _451dp=2131165612;

  public static final int _452dp=2131165613;

  public static final int _453dp=2131165614;

  public static final int _454dp=2131165615;

  public static final int _455dp=2131165616;

  public static final int _456dp=2131165617;

  public static final int _457dp=2131165618;

  public static final int _458dp=2131165619;

  public static final int _459dp=2131165620;

  public static final int _45dp=2131165621;

  public static final int _45sp=2131165622;

  public static final int _460dp=2131165623;

  public static final int _461dp=2131165624;

  public static final int _462dp=2131165625;

  public static final int _463dp=2131165626;

  public static final int _464dp=2131165627;

  public static final int _465dp=2131165628;

  public static final int _466dp=2131165629;

  public static final int _467dp=2131165630;

  public static final int _468dp=2131165631;

  public static final int _469dp=2131165632;

  public static final int _46dp=2131165633;

  public static final int _46sp=2131165634;

  public static final int _470dp=2131165635;

  public static final int _471dp=2131165636;

  public static final int _472dp=2131165637;

  public static final int _473dp=2131165638;

  public static final int _474dp=2131165639;

  public static final int _475dp=2131165640;

  public static final int _476dp=2131165641;

  public static final int _477dp=2131165642;

  public static final int _478dp=2131165643;

  public static final int _479dp=2131165644;

  public static final int _47dp=2131165645;

  public static final int _47sp=2131165646;

  public static final int _480dp=2131165647;

  public static final int _481dp=2131165648;

  public static final int _482dp=2131165649;

  public static final int _483dp=2131165650;

  public static final int _484dp=2131165651;

  public static final int _485dp=2131165652;

  public static final int _486dp=2131165653;

  public static final int _487dp=2131165654;

  public static final int _488dp=2131165655;

  public static final int _489dp=2131165656;

  /**
   * Blank final set in the static block to 2131165657, between _489dp (2131165656) and _48sp
   * (2131165658). _48dp sorts after _489dp because at the fourth character '9' comes before 'd'.
   */
  public static final int _48dp;

  /**
   * _48sp at 2131165658 sits one above the value assigned to _48dp in the static block. After it,
   * _490dp (2131165659) begins the last ten-name group of the 4 prefix.
   */
  public static final int _48sp=2131165658;

  public static final int _490dp=2131165659;

  public static final int _491dp=2131165660;

  public static final int _492dp=2131165661;

  public static final int _493dp=2131165662;

  public static final int _494dp=2131165663;

  public static final int _495dp=2131165664;

  public static final int _496dp=2131165665;

  public static final int _497dp=2131165666;

  public static final int _498dp=2131165667;

  public static final int _499dp=2131165668;

  public static final int _49dp=2131165669;

  public static final int _49sp=2131165670;

  /**
   * Blank final set in the static block to 2131165671, between _49sp (2131165670) and _4sp
   * (2131165672). This is the single-digit dp slot for the 4 prefix.
   */
  public static final int _4dp;

  /**
   * _4sp (2131165672) is followed by _500dp (2131165673). The three-digit, two-digit, one-digit
   * layout carries on through the 5 prefix.
   */
  public static final int _4sp=2131165672;

  public static final int _500dp=2131165673;

  public static final int _501dp=2131165674;

  public static final int _502dp=2131165675;

  public static final int _503dp=2131165676;

  public static final int _504dp=2131165677;

  public static final int _505dp=2131165678;

  public static final int _506dp=2131165679;

  public static final int _507dp=2131165680;

  public static final int _508dp=2131165681;

  public static final int _509dp=2131165682;

  public static final int _50dp=2131165683;

  public static final int _50sp=2131165684;

  public static final int _510dp=2131165685;

  public static final int _511dp=2131165686;

  public static final int _512dp=2131165687;

  public static final int _513dp=2131165688;

  public static final int _514dp=2131165689;

  public static final int _515dp=2131165690;

  public static final int _516dp=2131165691;

  public static final int _517dp=2131165692;

  public static final int _518dp=2131165693;

  public static final int _519dp=2131165694;

  public static final int _51dp=2131165695;

  public static final int _51sp=2131165696;

  public static final int _520dp=2131165697;

  public static final int _521dp=2131165698;

  public static final int _522dp=2131165699;

  public static final int _523dp=2131165700;

  public static final int _524dp=2131165701;

  public static final int _525dp=2131165702;

  public static final int _526dp=2131165703;

  public static final int _527dp=2131165704;

  public static final int _528dp=2131165705;

  public static final int _529dp=2131165706;

  public static final int _52dp=2131165707;

  public static final int _52sp=2131165708;

  public static final int _530dp=2131165709;

  public static final int _531dp=2131165710;

  public static final int _532dp=2131165711;

  public static final int _533dp=2131165712;

  public static final int _534dp=2131165713;

  public static final int _535dp=2131165714;

  public static final int _536dp=2131165715;

  public static final int _537dp=2131165716;

  public static final int _538dp=2131165717;

  public static final int _539dp=2131165718;

  public static final int _53dp=2131165719;

  public static final int _53sp=2131165720;

  public static final int _540dp=2131165721;

  public static final int _541dp=2131165722;

  public static final int _542dp=2131165723;

  public static final int _543dp=2131165724;

  public static final int _544dp=2131165725;

  public static final int _545dp=2131165726;

  public static final int _546dp=2131165727;

  public static final int _547dp=2131165728;

  public static final int _548dp=2131165729;

  public static final int _549dp=2131165730;

  public static final int _54dp=2131165731;

  public static final int _54sp=2131165732;

  public static final int _550dp=2131165733;

  public static final int _551dp=2131165734;

  public static final int _552dp=2131165735;

  public static final int _553dp=2131165736;

  public static final int _554dp=2131165737;

  public static final int _555dp=2131165738;

  public static final int _556dp=2131165739;

  public static final int _557dp=2131165740;

  public static final int _558dp=2131165741;

  public static final int _559dp=2131165742;

  public static final int _55dp=2131165743;

  public static final int _55sp=2131165744;

  public static final int _560dp=2131165745;

  public static final int _561dp=2131165746;

  public static final int _562dp=2131165747;

  public static final int _563dp=2131165748;

  public static final int _564dp=2131165749;

  public static final int _565dp=2131165750;

  public static final int _566dp=2131165751;

  public static final int _567dp=2131165752;

  public static final int _568dp=2131165753;

  public static final int _569dp=2131165754;

  /**
   * Blank final set in the static block to 2131165755, between _569dp (2131165754) and _56sp
   * (2131165756). Its value is read from this class at run time rather than folded into callers.
   */
  public static final int _56dp;

  /**
   * _56sp (2131165756) follows the value the static block gives _56dp, and _570dp (2131165757)
   * follows it, so the one-step rise holds across the blank final.
   */
  public static final int _56sp=2131165756;

  public static final int _570dp=2131165757;

  public static final int _571dp=2131165758;

  public static final int _572dp=2131165759;

  public static final int _573dp=2131165760;

  public static final int _574dp=2131165761;

  public static final int _575dp=2131165762;

  public static final int _576dp=2131165763;

  public static final int _577dp=2131165764;

  public static final int _578dp=2131165765;

  public static final int _579dp=2131165766;

  public static final int _57dp=2131165767;

  public static final int _57sp=2131165768;

  public static final int _580dp=2131165769;

  public static final int _581dp=2131165770;

  public static final int _582dp=2131165771;

  public static final int _583dp=2131165772;

  public static final int _584dp=2131165773;

  public static final int _585dp=2131165774;

  public static final int _586dp=2131165775;

  public static final int _587dp=2131165776;

  public static final int _588dp=2131165777;

  public static final int _589dp=2131165778;

  public static final int _58dp=2131165779;

  public static final int _58sp=2131165780;

  public static final int _590dp=2131165781;

  public static final int _591dp=2131165782;

  public static final int _592dp=2131165783;

  public static final int _593dp=2131165784;

  public static final int _594dp=2131165785;

  public static final int _595dp=2131165786;

  public static final int _596dp=2131165787;

  public static final int _597dp=2131165788;

  public static final int _598dp=2131165789;

  public static final int _599dp=2131165790;

  public static final int _59dp=2131165791;

  public static final int _59sp=2131165792;

  /**
   * _5dp (2131165793) sorts after _59sp and before _5sp, then _600dp. Single-digit names are
   * spread through the table at these points, one pair per leading digit.
   */
  public static final int _5dp=2131165793;

  public static final int _5sp=2131165794;

  /**
   * _600dp is the highest three-digit name. After it the names drop to two-digit dp and sp pairs
   * with no three-digit siblings: _60dp and _60sp take 2131165796 and 2131165797, then _61dp and
   * _61sp, and so on.
   */
  public static final int _600dp=2131165795;

  /**
   * From here to _99sp each leading two-digit number gives exactly one dp and one sp name, each
   * pair taking consecutive values. The one-digit pair for a prefix still falls between its
   * two-digit names and the next prefix; for example, _6dp follows _69sp.
   */
  public static final int _60dp=2131165796;

  public static final int _60sp=2131165797;

  public static final int _61dp=2131165798;

  public static final int _61sp=2131165799;

  public static final int _62dp=2131165800;

  public static final int _62sp=2131165801;

  public static final int _63dp=2131165802;

  public static final int _63sp=2131165803;

  public static final int _64dp=2131165804;

  public static final int _64sp=2131165805;

  public static final int _65dp=2131165806;

  public static final int _65sp=2131165807;

  public static final int _66dp=2131165808;

  public static final int _66sp=2131165809;

  public static final int _67dp=2131165810;

  public static final int _67sp=2131165811;

  public static final int _68dp=2131165812;

  public static final int _68sp=2131165813;

  public static final int _69dp=2131165814;

  public static final int _69sp=2131165815;

  /**
   * _6dp and _6sp (2131165816, 2131165817) come after _69sp (2131165815) and before _70dp
   * (2131165818), since 'd' and 's' sort after every digit.
   */
  public static final int _6dp=2131165816;

  public static final int _6sp=2131165817;

  public static final int _70dp=2131165818;

  public static final int _70sp=2131165819;

  public static final int _71dp=2131165820;

  public static final int _71sp=2131165821;

  public static final int _72dp=2131165822;

  public static final int _72sp=2131165823;

  public static final int _73dp=2131165824;

  public static final int _73sp=2131165825;

  public static final int _74dp=2131165826;

  public static final int _74sp=2131165827;

  public static final int _75dp=2131165828;

  public static final int _75sp=2131165829;

  public static final int _76dp=2131165830;

  public static final int _76sp=2131165831;

  public static final int _77dp=2131165832;

  public static final int _77sp=2131165833;

  public static final int _78dp=2131165834;

  public static final int _78sp=2131165835;

  public static final int _79dp=2131165836;

  public static final int _79sp=2131165837;

  /**
   * _7dp and _7sp (2131165838, 2131165839) take the single-digit slot between _79sp and _80dp.
   */
  public static final int _7dp=2131165838;

  public static final int _7sp=2131165839;

  public static final int _80dp=2131165840;

  public static final int _80sp=2131165841;

  public static final int _81dp=2131165842;

  public static final int _81sp=2131165843;

  public static final int _82dp=2131165844;

  public static final int _82sp=2131165845;

  public static final int _83dp=2131165846;

  public static final int _83sp=2131165847;

  public static final int _84dp=2131165848;

  public static final int _84sp=2131165849;

  public static final int _85dp=2131165850;

  public static final int _85sp=2131165851;

  public static final int _86dp=2131165852;

  public static final int _86sp=2131165853;

  public static final int _87dp=2131165854;

  public static final int _87sp=2131165855;

  public static final int _88dp=2131165856;

  public static final int _88sp=2131165857;

  public static final int _89dp=2131165858;

  public static final int _89sp=2131165859;

  /**
   * Blank final set in the static block to 2131165860, between _89sp (2131165859) and _8sp
   * (2131165861). It is the last blank final in the numeric run.
   */
  public static final int _8dp;

  /**
   * _8sp at 2131165861 is one above the value the static block assigns to _8dp. _90dp (2131165862)
   * starts the final group of numeric names.
   */
  public static final int _8sp=2131165861;

  public static final int _90dp=2131165862;

  public static final int _90sp=2131165863;

  public static final int _91dp=2131165864;

  public static final int _91sp=2131165865;

  public static final int _92dp=2131165866;

  public static final int _92sp=2131165867;

  public static final int _93dp=2131165868;

  public static final int _93sp=2131165869;

  public static final int _94dp=2131165870;

  public static final int _94sp=2131165871;

  public static final int _95dp=2131165872;

  public static final int _95sp=2131165873;

  public static final int _96dp=2131165874;

  public static final int _96sp=2131165875;

  public static final int _97dp=2131165876;

  public static final int _97sp=2131165877;

  public static final int _98dp=2131165878;

  public static final int _98sp=2131165879;

  public static final int _99dp=2131165880;

  public static final int _99sp=2131165881;

  /**
   * _9dp and _9sp (2131165882, 2131165883) are the last names made only of a number and a dp or sp
   * suffix.
   */
  public static final int _9dp=2131165882;

  public static final int _9sp=2131165883;

  /**
   * _minus100dp begins the run of names starting with _minus. They sort after _9sp because 'm'
   * (109) is greater than '9' (57), so the run starts at 2131165884. Inside the run the same
   * string order applies, so _minus100dp, _minus10dp and _minus11dp come first.
   */
  public static final int _minus100dp=2131165884;

  public static final int _minus10dp=2131165885;

  public static final int _minus11dp=2131165886;

  public static final int _minus12dp=2131165887;

  public static final int _minus13dp=2131165888;

  public static final int _minus14dp=2131165889;

  public static final int _minus15dp=2131165890;

  public static final int _minus16dp=2131165891;

  public static final int _minus17dp=2131165892;

  public static final int _minus18dp=2131165893;

  public static final int _minus19dp=2131165894;

  /**
   * _minus1dp (2131165895) comes after _minus19dp (2131165894) for the same reason _1dp follows
   * _19sp: 'd' sorts after every digit.
   */
  public static final int _minus1dp=2131165895;

  /**
   * Every name in the _minus run ends in dp, with none ending in sp. The run covers _minus1dp to
   * _minus100dp, one hundred names, and fills exactly 2131165884 through 2131165983.
   */
  public static final int _minus20dp=2131165896;

  public static final int _minus21dp=2131165897;

  public static final int _minus22dp=2131165898;

  public static final int _minus23dp=2131165899;

  public static final int _minus24dp=2131165900;

  public static final int _minus25dp=2131165901;

  public static final int _minus26dp=2131165902;

  public static final int _minus27dp=2131165903;

  public static final int _minus28dp=2131165904;

  public static final int _minus29dp=2131165905;

  public static final int _minus2dp=2131165906;

  public static final int _minus30dp=2131165907;

  public static final int _minus31dp=2131165908;

  public static final int _minus32dp=2131165909;

  public static final int _minus33dp=2131165910;

  public static final int _minus34dp=2131165911;

  public static final int _minus35dp=2131165912;

  public static final int _minus36dp=2131165913;

  public static final int _minus37dp=2131165914;

  public static final int _minus38dp=2131165915;

  public static final int _minus39dp=2131165916;

  public static final int _minus3dp=2131165917;

  public static final int _minus40dp=2131165918;

  public static final int _minus41dp=2131165919;

  public static final int _minus42dp=2131165920;

  public static final int _minus43dp=2131165921;

  public static final int _minus44dp=2131165922;

  public static final int _minus45dp=2131165923;

  public static final int _minus46dp=2131165924;

  public static final int _minus47dp=2131165925;

  public static final int _minus48dp=2131165926;

  public static final int _minus49dp=2131165927;

  public static final int _minus4dp=2131165928;

  public static final int _minus50dp=2131165929;

  public static final int _minus51dp=2131165930;

  public static final int _minus52dp=2131165931;

  public static final int _minus53dp=2131165932;

  public static final int _minus54dp=2131165933;

  public static final int _minus55dp=2131165934;

  public static final int _minus56dp=2131165935;

  public static final int _minus57dp=2131165936;

  public static final int _minus58dp=2131165937;

  public static final int _minus59dp=2131165938;

  public static final int _minus5dp=2131165939;

  public static final int _minus60dp=2131165940;

  public static final int _minus61dp=2131165941;

  public static final int _minus62dp=2131165942;

  public static final int _minus63dp=2131165943;

  public static final int _minus64dp=2131165944;

  public static final int _minus65dp=2131165945;

  public static final int _minus66dp=2131165946;

  public static final int _minus67dp=2131165947;

  public static final int _minus68dp=2131165948;

  public static final int _minus69dp=2131165949;

  public static final int _minus6dp=2131165950;

  public static final int _minus70dp=2131165951;

  public static final int _minus71dp=2131165952;

  public static final int _minus72dp=2131165953;

  public static final int _minus73dp=2131165954;

  public static final int _minus74dp=2131165955;

  public static final int _minus75dp=2131165956;

  public static final int _minus76dp=2131165957;

  public static final int _minus77dp=2131165958;

  public static final int _minus78dp=2131165959;

  public static final int _minus79dp=2131165960;

  public static final int _minus7dp=2131165961;

  public static final int _minus80dp=2131165962;

  public static final int _minus81dp=2131165963;

  public static final int _minus82dp=2131165964;

  public static final int _minus83dp=2131165965;

  public static final int _minus84dp=2131165966;

  public static final int _minus85dp=2131165967;

  public static final int _minus86dp=2131165968;

  public static final int _minus87dp=2131165969;

  public static final int _minus88dp=2131165970;

  public static final int _minus89dp=2131165971;

  public static final int _minus8dp=2131165972;

  public static final int _minus90dp=2131165973;

  public static final int _minus91dp=2131165974;

  public static final int _minus92dp=2131165975;

  public static final int _minus93dp=2131165976;

  public static final int _minus94dp=2131165977;

  public static final int _minus95dp=2131165978;

  public static final int _minus96dp=2131165979;

  public static final int _minus97dp=2131165980;

  public static final int _minus98dp=2131165981;

  public static final int _minus99dp=2131165982;

  /**
   * _minus9dp holds 2131165983, the last value of the _minus run. The next field,
   * abc_action_bar_content_inset_material, takes 2131165984, because the '_' that opens every
   * earlier name (95) sorts before 'a' (97).
   */
  public static final int _minus9dp=2131165983;

  /**
   * First name beginning with a letter. The abc_ prefix group runs from 2131165984 to
   * abc_text_size_title_material_toolbar at 2131166064, with each field one above the last.
   */
  public static final int abc_action_bar_content_inset_material=2131165984;

  public static final int abc_action_bar_content_inset_with_nav=2131165985;

  public static final int abc_action_bar_default_height_material=2131165986;

  public static final int abc_action_bar_default_padding_end_material=2131165987;

  public static final int abc_action_bar_default_padding_start_material=2131165988;

  public static final int abc_action_bar_elevation_material=2131165989;

  public static final int abc_action_bar_icon_vertical_padding_material=2131165990;

  public static final int abc_action_bar_overflow_padding_end_material=2131165991;

  public static final int abc_action_bar_overflow_padding_start_material=2131165992;

  public static final int abc_action_bar_stacked_max_height=2131165993;

  public static final int abc_action_bar_stacked_tab_max_width=2131165994;

  public static final int abc_action_bar_subtitle_bottom_margin_material=2131165995;

  public static final int abc_action_bar_subtitle_top_margin_material=2131165996;

  public static final int abc_action_button_min_height_material=2131165997;

  public static final int abc_action_button_min_width_material=2131165998;

  public static final int abc_action_button_min_width_overflow_material=2131165999;

  public static final int abc_alert_dialog_button_bar_height=2131166000;

  public static final int abc_alert_dialog_button_dimen=2131166001;

  public static final int abc_button_inset_horizontal_material=2131166002;

  public static final int abc_button_inset_vertical_material=2131166003;

  public static final int abc_button_padding_horizontal_material=2131166004;

  public static final int abc_button_padding_vertical_material=2131166005;

  public static final int abc_cascading_menus_min_smallest_width=2131166006;

  public static final int abc_config_prefDialogWidth=2131166007;

  public static final int abc_control_corner_material=2131166008;

  public static final int abc_control_inset_material=2131166009;

  public static final int abc_control_padding_material=2131166010;

  public static final int abc_dialog_corner_radius_material=2131166011;

  public static final int abc_dialog_fixed_height_major=2131166012;

  public static final int abc_dialog_fixed_height_minor=2131166013;

  public static final int abc_dialog_fixed_width_major=2131166014;

  public static final int abc_dialog_fixed_width_minor=2131166015;

  public static final int abc_dialog_list_padding_bottom_no_buttons=2131166016;

  public static final int abc_dialog_list_padding_top_no_title=2131166017;

  public static final int abc_dialog_min_width_major=2131166018;

  public static final int abc_dialog_min_width_minor=2131166019;

  public static final int abc_dialog_padding_material=2131166020;

  public static final int abc_dialog_padding_top_material=2131166021;

  public static final int abc_dialog_title_divider_material=2131166022;

  public static final int abc_disabled_alpha_material_dark=2131166023;

  public static final int abc_disabled_alpha_material_light=2131166024;

  public static final int abc_dropdownitem_icon_width=2131166025;

  public static final int abc_dropdownitem_text_padding_left=2131166026;

  public static final int abc_dropdownitem_text_padding_right=2131166027;

  public static final int abc_edit_text_inset_bottom_material=2131166028;

  public static final int abc_edit_text_inset_horizontal_material=2131166029;

  public static final int abc_edit_text_inset_top_material=2131166030;

  public static final int abc_floating_window_z=2131166031;

  public static final int abc_list_item_height_large_material=2131166032;

  public static final int abc_list_item_height_material=2131166033;

  public static final int abc_list_item_height_small_material=2131166034;

  public static final int abc_list_item_padding_horizontal_material=2131166035;

  public static final int abc_panel_menu_list_width=2131166036;

  public static final int abc_progress_bar_height_material=2131166037;

  public static final int abc_search_view_preferred_height=2131166038;

  public static final int abc_search_view_preferred_width=2131166039;

  public static final int abc_seekbar_track_background_height_material=2131166040;

  public static final int abc_seekbar_track_progress_height_material=2131166041;

  public static final int abc_select_dialog_padding_start_material=2131166042;

  public static final int abc_star_big=2131166043;

  public static final int abc_star_medium=2131166044;

  public static final int abc_star_small=2131166045;

  public static final int abc_switch_padding=2131166046;

  public static final int abc_text_size_body_1_material=2131166047;

  public static final int abc_text_size_body_2_material=2131166048;

  public static final int abc_text_size_button_material=2131166049;

  public static final int abc_text_size_caption_material=2131166050;

  public static final int abc_text_size_display_1_material=2131166051;

  public static final int abc_text_size_display_2_material=2131166052;

  public static final int abc_text_size_display_3_material=2131166053;

  public static final int abc_text_size_display_4_material=2131166054;

  public static final int abc_text_size_headline_material=2131166055;

  public static final int abc_text_size_large_material=2131166056;

  public static final int abc_text_size_medium_material=2131166057;

  public static final int abc_text_size_menu_header_material=2131166058;

  public static final int abc_text_size_menu_material=2131166059;

  public static final int abc_text_size_small_material=2131166060;

  public static final int abc_text_size_subhead_material=2131166061;

  public static final int abc_text_size_subtitle_material_toolbar=2131166062;

  public static final int abc_text_size_title_material=2131166063;

  /**
   * abc_text_size_title_material_toolbar holds 2131166064, the highest value with the abc_ prefix.
   * The next field starts at 2131166066.
   */
  public static final int abc_text_size_title_material_toolbar=2131166064;

  /**
   * The value rises by two here, from 2131166064 to 2131166066, so no field in this class holds
   * 2131166065. Name order still holds, because "abc" sorts before "app" ('b' before 'p').
   */
  public static final int appcompat_dialog_background_inset=2131166066;

  public static final int applovin_sdk_actionBarHeight=2131166067;

  public static final int applovin_sdk_adControlButton_height=2131166068;

  public static final int applovin_sdk_adControlButton_width=2131166069;

  public static final int applovin_sdk_mediationDebuggerDetailListItemTextSize=2131166070;

  public static final int applovin_sdk_mediationDebuggerSectionHeight=2131166071;

  public static final int applovin_sdk_mediationDebuggerSectionTextSize=2131166072;

  public static final int applovin_sdk_mrec_height=2131166073;

  public static final int applovin_sdk_mrec_width=2131166074;

  public static final int browser_actions_context_menu_max_width=2131166075;

  public static final int browser_actions_context_menu_min_padding=2131166076;

  public static final int cardview_compat_inset_shadow=2131166077;

  public static final int cardview_default_elevation=2131166078;

  /**
   * cardview_default_radius holds 2131166079; the next field, clock_face_margin_start, holds
   * 2131166083. No field in this class takes the three values in between.
   */
  public static final int cardview_default_radius=2131166079;

  /**
   * clock_face_margin_start sorts before the compat_ names because at the third character 'o'
   * follows 'l'. Its value, 2131166083, is four above cardview_default_radius.
   */
  public static final int clock_face_margin_start=2131166083;

  public static final int compat_button_inset_horizontal_material=2131166084;

  public static final int compat_button_inset_vertical_material=2131166085;

  public static final int compat_button_padding_horizontal_material=2131166086;

  public static final int compat_button_padding_vertical_material=2131166087;

  public static final int compat_control_corner_material=2131166088;

  public static final int compat_notification_large_icon_max_height=2131166089;

  public static final int compat_notification_large_icon_max_width=2131166090;

  /**
   * def_drawer_elevation sorts before default_margin because, after the shared "def", '_' (95)
   * comes before 'a' (97). The two hold 2131166091 and 2131166092.
   */
  public static final int def_drawer_elevation=2131166091;

  public static final int default_margin=2131166092;

  public static final int default_navigation_active_text_size=2131166093;

  public static final int default_navigation_text_size=2131166094;

  /**
   * design_ names form one block from 2131166095 to design_textinput_caption_translate_y at
   * 2131166142, ordered by the text after the prefix.
   */
  public static final int design_appbar_elevation=2131166095;

  public static final int design_bottom_navigation_active_item_max_width=2131166096;

  public static final int design_bottom_navigation_active_item_min_width=2131166097;

  public static final int design_bottom_navigation_active_text_size=2131166098;

  public static final int design_bottom_navigation_elevation=2131166099;

  public static final int design_bottom_navigation_height=2131166100;

  public static final int design_bottom_navigation_icon_size=2131166101;

  public static final int design_bottom_navigation_item_max_width=2131166102;

  public static final int design_bottom_navigation_item_min_width=2131166103;

  public static final int design_bottom_navigation_label_padding=2131166104;

  public static final int design_bottom_navigation_margin=2131166105;

  public static final int design_bottom_navigation_shadow_height=2131166106;

  public static final int design_bottom_navigation_text_size=2131166107;

  public static final int design_bottom_sheet_elevation=2131166108;

  public static final int design_bottom_sheet_modal_elevation=2131166109;

  public static final int design_bottom_sheet_peek_height_min=2131166110;

  public static final int design_fab_border_width=2131166111;

  public static final int design_fab_elevation=2131166112;

  public static final int design_fab_image_size=2131166113;

  public static final int design_fab_size_mini=2131166114;

  public static final int design_fab_size_normal=2131166115;

  public static final int design_fab_translation_z_hovered_focused=2131166116;

  public static final int design_fab_translation_z_pressed=2131166117;

  public static final int design_navigation_elevation=2131166118;

  public static final int design_navigation_icon_padding=2131166119;

  public static final int design_navigation_icon_size=2131166120;

  public static final int design_navigation_item_horizontal_padding=2131166121;

  public static final int design_navigation_item_icon_padding=2131166122;

  public static final int design_navigation_item_vertical_padding=2131166123;

  public static final int design_navigation_max_width=2131166124;

  public static final int design_navigation_padding_bottom=2131166125;

  public static final int design_navigation_separator_vertical_padding=2131166126;

  public static final int design_snackbar_action_inline_max_width=2131166127;

  public static final int design_snackbar_action_text_color_alpha=2131166128;

  public static final int design_snackbar_background_corner_radius=2131166129;

  public static final int design_snackbar_elevation=2131166130;

  public static final int design_snackbar_extra_spacing_horizontal=2131166131;

  public static final int design_snackbar_max_width=2131166132;

  public static final int design_snackbar_min_width=2131166133;

  public static final int design_snackbar_padding_horizontal=2131166134;

  /**
   * Blank final set in the static block to 2131166135, between design_snackbar_padding_horizontal
   * (2131166134) and design_snackbar_padding_vertical_2lines (2131166136). It is the only blank
   * final outside the numeric run, and like the others it cannot be a switch label or annotation
   * value.
   */
  public static final int design_snackbar_padding_vertical;

  /**
   * The _2lines name sorts after design_snackbar_padding_vertical because a string that is a
   * prefix of another sorts first. That is why this field is one above the blank final's value.
   */
  public static final int design_snackbar_padding_vertical_2lines=2131166136;

  public static final int design_snackbar_text_size=2131166137;

  public static final int design_tab_max_width=2131166138;

  public static final int design_tab_scrollable_min_width=2131166139;

  public static final int design_tab_text_size=2131166140;

  public static final int design_tab_text_size_2line=2131166141;

  public static final int design_textinput_caption_translate_y=2131166142;

  /**
   * disabled_alpha_material_dark follows the design_ block because "dis" sorts after "des" ('i'
   * after 'e'). It holds 2131166143.
   */
  public static final int disabled_alpha_material_dark=2131166143;

  /**
   * disabled_alpha_material_light holds 2131166144; the next field, fastscroll_default_thickness,
   * holds 2131166180. No field in this class takes the 35 values from 2131166145 to 2131166179.
   */
  public static final int disabled_alpha_material_light=2131166144;

  /**
   * fastscroll_default_thickness at 2131166180 is 36 above disabled_alpha_material_light. The
   * three fastscroll_ fields then take 2131166180 to 2131166182 in order.
   */
  public static final int fastscroll_default_thickness=2131166180;

  public static final int fastscroll_margin=2131166181;

  public static final int fastscroll_minimum_range=2131166182;

  public static final int highlight_alpha_material_colored=2131166183;

  public static final int highlight_alpha_material_dark=2131166184;

  public static final int highlight_alpha_material_light=2131166185;

  public static final int hint_alpha_material_dark=2131166186;

  public static final int hint_alpha_material_light=2131166187;

  public static final int hint_pressed_alpha_material_dark=2131166188;

  /**
   * hint_pressed_alpha_material_light holds 2131166189;
   * item_touch_helper_max_drag_scroll_per_frame holds 2131166192. The two values between are held
   * by no field in this class.
   */
  public static final int hint_pressed_alpha_material_light=2131166189;

  /**
   * The three item_touch_helper_ fields take 2131166192 to 2131166194. The block that follows then
   * starts directly at 2131166195.
   */
  public static final int item_touch_helper_max_drag_scroll_per_frame=2131166192;

  public static final int item_touch_helper_swipe_escape_max_velocity=2131166193;

  public static final int item_touch_helper_swipe_escape_velocity=2131166194;

  /**
   * m3_ names form the largest prefix block, running from 2131166195 to m3_toolbar_text_size_title
   * at 2131166808 with no step larger than one. Digits sort before letters, so "m3_" comes before
   * "material_" and "mtrl_".
   */
  public static final int m3_alert_dialog_action_bottom_padding=2131166195;

  public static final int m3_alert_dialog_action_top_padding=2131166196;

  public static final int m3_alert_dialog_corner_size=2131166197;

  public static final int m3_alert_dialog_elevation=2131166198;

  public static final int m3_alert_dialog_icon_margin=2131166199;

  public static final int m3_alert_dialog_icon_size=2131166200;

  public static final int m3_alert_dialog_title_bottom_margin=2131166201;

  public static final int m3_appbar_expanded_title_margin_bottom=2131166202;

  public static final int m3_appbar_expanded_title_margin_horizontal=2131166203;

  public static final int m3_appbar_scrim_height_trigger=2131166204;

  public static final int m3_appbar_scrim_height_trigger_large=2131166205;

  public static final int m3_appbar_scrim_height_trigger_medium=2131166206;

  public static final int m3_appbar_size_compact=2131166207;

  public static final int m3_appbar_size_large=2131166208;

  public static final int m3_appbar_size_large_with_subtitle=2131166209;

  public static final int m3_appbar_size_medium=2131166210;

  public static final int m3_appbar_size_medium_with_subtitle=2131166211;

  public static final int m3_back_progress_bottom_container_max_scale_x_distance=2131166212;

  public static final int m3_back_progress_bottom_container_max_scale_y_distance=2131166213;

  public static final int m3_back_progress_main_container_max_translation_y=2131166214;

  public static final int m3_back_progress_main_container_min_edge_gap=2131166215;

  public static final int m3_back_progress_side_container_max_scale_x_distance_grow=2131166216;

  public static final int m3_back_progress_side_container_max_scale_x_distance_shrink=2131166217;

  public static final int m3_back_progress_side_container_max_scale_y_distance=2131166218;

  public static final int m3_badge_horizontal_offset=2131166219;

  public static final int m3_badge_offset=2131166220;

  public static final int m3_badge_size=2131166221;

  public static final int m3_badge_vertical_offset=2131166222;

  public static final int m3_badge_with_text_horizontal_offset=2131166223;

  public static final int m3_badge_with_text_offset=2131166224;

  public static final int m3_badge_with_text_size=2131166225;

  public static final int m3_badge_with_text_vertical_offset=2131166226;

  public static final int m3_badge_with_text_vertical_padding=2131166227;

  public static final int m3_bottom_nav_item_active_indicator_height=2131166228;

  public static final int m3_bottom_nav_item_active_indicator_margin_horizontal=2131166229;

  public static final int m3_bottom_nav_item_active_indicator_width=2131166230;

  public static final int m3_bottom_nav_item_expanded_active_indicator_height=2131166231;

  public static final int m3_bottom_nav_item_padding_bottom=2131166232;

  public static final int m3_bottom_nav_item_padding_top=2131166233;

  public static final int m3_bottom_nav_min_height=2131166234;

  public static final int m3_bottom_sheet_drag_handle_bottom_padding=2131166235;

  public static final int m3_bottom_sheet_elevation=2131166236;

  public static final int m3_bottom_sheet_modal_elevation=2131166237;

  public static final int m3_bottomappbar_fab_cradle_margin=2131166238;

  public static final int m3_bottomappbar_fab_cradle_rounded_corner_radius=2131166239;

  public static final int m3_bottomappbar_fab_cradle_vertical_offset=2131166240;

  public static final int m3_bottomappbar_fab_end_margin=2131166241;

  public static final int m3_bottomappbar_height=2131166242;

  public static final int m3_bottomappbar_horizontal_padding=2131166243;

  public static final int m3_btn_dialog_btn_min_width=2131166244;

  public static final int m3_btn_dialog_btn_spacing=2131166245;

  public static final int m3_btn_disabled_elevation=2131166246;

  public static final int m3_btn_disabled_translation_z=2131166247;

  public static final int m3_btn_elevated_translation_z_hovered=2131166248;

  public static final int m3_btn_elevation=2131166249;

  public static final int m3_btn_icon_btn_padding_left=2131166250;

  public static final int m3_btn_icon_btn_padding_right=2131166251;

  public static final int m3_btn_icon_only_default_padding=2131166252;

  public static final int m3_btn_icon_only_default_size=2131166253;

  public static final int m3_btn_icon_only_icon_padding=2131166254;

  public static final int m3_btn_icon_only_min_width=2131166255;

  public static final int m3_btn_inset=2131166256;

  public static final int m3_btn_max_width=2131166257;

  public static final int m3_btn_padding_bottom=2131166258;

  public static final int m3_btn_padding_left=2131166259;

  public static final int m3_btn_padding_right=2131166260;

  public static final int m3_btn_padding_top=2131166261;

  public static final int m3_btn_stroke_size=2131166262;

  public static final int m3_btn_text_btn_icon_padding_left=2131166263;

  public static final int m3_btn_text_btn_icon_padding_right=2131166264;

  public static final int m3_btn_text_btn_padding_left=2131166265;

  public static final int m3_btn_text_btn_padding_right=2131166266;

  public static final int m3_btn_translation_z_base=2131166267;

  public static final int m3_btn_translation_z_hovered=2131166268;

  public static final int m3_card_disabled_z=2131166269;

  public static final int m3_card_dragged_z=2131166270;

  public static final int m3_card_elevated_disabled_z=2131166271;

  public static final int m3_card_elevated_dragged_z=2131166272;

  public static final int m3_card_elevated_elevation=2131166273;

  public static final int m3_card_elevated_hovered_z=2131166274;

  public static final int m3_card_elevation=2131166275;

  public static final int m3_card_hovered_z=2131166276;

  public static final int m3_card_stroke_width=2131166277;

  public static final int m3_carousel_debug_keyline_width=2131166278;

  public static final int m3_carousel_extra_small_item_size=2131166279;

  public static final int m3_carousel_gone_size=2131166280;

  public static final int m3_carousel_small_item_default_corner_size=2131166281;

  public static final int m3_carousel_small_item_size_max=2131166282;

  public static final int m3_carousel_small_item_size_min=2131166283;

  public static final int m3_chip_checked_hovered_translation_z=2131166284;

  public static final int m3_chip_corner_size=2131166285;

  public static final int m3_chip_disabled_translation_z=2131166286;

  public static final int m3_chip_dragged_translation_z=2131166287;

  public static final int m3_chip_elevated_elevation=2131166288;

  public static final int m3_chip_hovered_translation_z=2131166289;

  public static final int m3_chip_icon_size=2131166290;

  /**
   * m3_comp_ names start at 2131166291 and run to
   * m3_comp_toolbar_vibrant_disabled_label_text_opacity at 2131166640. The "comp" part keeps them
   * together inside the wider m3_ block.
   */
  public static final int m3_comp_app_bar_container_elevation=2131166291;

  public static final int m3_comp_app_bar_large_container_height=2131166292;

  public static final int m3_comp_app_bar_large_flexible_container_height=2131166293;

  public static final int m3_comp_app_bar_medium_container_height=2131166294;

  public static final int m3_comp_app_bar_medium_flexible_container_height=2131166295;

  public static final int m3_comp_app_bar_on_scroll_container_elevation=2131166296;

  public static final int m3_comp_app_bar_small_container_height=2131166297;

  public static final int m3_comp_assist_chip_container_height=2131166298;

  public static final int m3_comp_assist_chip_elevated_container_elevation=2131166299;

  public static final int m3_comp_assist_chip_flat_container_elevation=2131166300;

  public static final int m3_comp_assist_chip_flat_outline_width=2131166301;

  public static final int m3_comp_assist_chip_with_icon_icon_size=2131166302;

  public static final int m3_comp_badge_large_size=2131166303;

  public static final int m3_comp_badge_size=2131166304;

  public static final int m3_comp_bottom_app_bar_container_elevation=2131166305;

  public static final int m3_comp_bottom_app_bar_container_height=2131166306;

  public static final int m3_comp_button_elevated_container_elevation=2131166307;

  public static final int m3_comp_button_elevated_disabled_container_elevation=2131166308;

  public static final int m3_comp_button_filled_container_elevation=2131166309;

  public static final int m3_comp_button_filled_disabled_container_elevation=2131166310;

  public static final int m3_comp_button_group_connected_small_between_space=2131166311;

  public static final int m3_comp_button_group_standard_small_between_space=2131166312;

  public static final int m3_comp_button_large_icon_label_space=2131166313;

  public static final int m3_comp_button_large_icon_size=2131166314;

  public static final int m3_comp_button_large_leading_space=2131166315;

  public static final int m3_comp_button_large_outlined_outline_width=2131166316;

  public static final int m3_comp_button_large_trailing_space=2131166317;

  public static final int m3_comp_button_medium_icon_label_space=2131166318;

  public static final int m3_comp_button_medium_icon_size=2131166319;

  public static final int m3_comp_button_medium_leading_space=2131166320;

  public static final int m3_comp_button_medium_outlined_outline_width=2131166321;

  public static final int m3_comp_button_medium_trailing_space=2131166322;

  public static final int m3_comp_button_outlined_focused_state_layer_opacity=2131166323;

  public static final int m3_comp_button_outlined_hovered_state_layer_opacity=2131166324;

  public static final int m3_comp_button_outlined_pressed_state_layer_opacity=2131166325;

  public static final int m3_comp_button_small_icon_label_space=2131166326;

  public static final int m3_comp_button_small_icon_size=2131166327;

  public static final int m3_comp_button_small_leading_space=2131166328;

  public static final int m3_comp_button_small_outlined_outline_width=2131166329;

  public static final int m3_comp_button_small_trailing_space=2131166330;

  public static final int m3_comp_button_text_focused_state_layer_opacity=2131166331;

  public static final int m3_comp_button_text_hovered_state_layer_opacity=2131166332;

  public static final int m3_comp_button_text_pressed_state_layer_opacity=2131166333;

  public static final int m3_comp_button_tonal_container_elevation=2131166334;

  public static final int m3_comp_button_xlarge_icon_label_space=2131166335;

  public static final int m3_comp_button_xlarge_icon_size=2131166336;

  public static final int m3_comp_button_xlarge_leading_space=2131166337;

  public static final int m3_comp_button_xlarge_outlined_outline_width=2131166338;

  public static final int m3_comp_button_xlarge_trailing_space=2131166339;

  public static final int m3_comp_button_xsmall_icon_label_space=2131166340;

  public static final int m3_comp_button_xsmall_icon_size=2131166341;

  public static final int m3_comp_button_xsmall_leading_space=2131166342;

  public static final int m3_comp_button_xsmall_outlined_outline_width=2131166343;

  public static final int m3_comp_button_xsmall_trailing_space=2131166344;

  public static final int m3_comp_checkbox_selected_disabled_container_opacity=2131166345;

  public static final int m3_comp_date_picker_modal_date_today_container_outline_width=2131166346;

  public static final int m3_comp_date_picker_modal_header_container_height=2131166347;

  public static final int m3_comp_date_picker_modal_range_selection_header_container_height=2131166348;

  public static final int m3_comp_divider_thickness=2131166349;

  public static final int m3_comp_elevated_card_container_elevation=2131166350;

  public static final int m3_comp_elevated_card_icon_size=2131166351;

  public static final int m3_comp_extended_fab_large_container_height=2131166352;

  public static final int m3_comp_extended_fab_large_icon_label_space=2131166353;

  public static final int m3_comp_extended_fab_large_icon_size=2131166354;

  public static final int m3_comp_extended_fab_large_leading_space=2131166355;

  public static final int m3_comp_extended_fab_large_trailing_space=2131166356;

  public static final int m3_comp_extended_fab_medium_container_height=2131166357;

  public static final int m3_comp_extended_fab_medium_icon_label_space=2131166358;

  public static final int m3_comp_extended_fab_medium_icon_size=2131166359;

  public static final int m3_comp_extended_fab_medium_leading_space=2131166360;

  public static final int m3_comp_extended_fab_medium_trailing_space=2131166361;

  public static final int m3_comp_extended_fab_primary_container_container_elevation=2131166362;

  public static final int m3_comp_extended_fab_primary_container_focused_container_elevation=2131166363;

  public static final int m3_comp_extended_fab_primary_container_focused_state_layer_opacity=2131166364;

  public static final int m3_comp_extended_fab_primary_container_hovered_container_elevation=2131166365;

  public static final int m3_comp_extended_fab_primary_container_hovered_state_layer_opacity=2131166366;

  public static final int m3_comp_extended_fab_primary_container_pressed_container_elevation=2131166367;

  public static final int m3_comp_extended_fab_primary_container_pressed_state_layer_opacity=2131166368;

  public static final int m3_comp_extended_fab_small_container_height=2131166369;

  public static final int m3_comp_extended_fab_small_icon_label_space=2131166370;

  public static final int m3_comp_extended_fab_small_icon_size=2131166371;

  public static final int m3_comp_extended_fab_small_leading_space=2131166372;

  public static final int m3_comp_extended_fab_small_trailing_space=2131166373;

  public static final int m3_comp_fab_container_height=2131166374;

  public static final int m3_comp_fab_icon_size=2131166375;

  public static final int m3_comp_fab_large_container_height=2131166376;

  public static final int m3_comp_fab_large_icon_size=2131166377;

  public static final int m3_comp_fab_medium_container_height=2131166378;

  public static final int m3_comp_fab_medium_icon_size=2131166379;

  public static final int m3_comp_fab_primary_container_container_elevation=2131166380;

  public static final int m3_comp_fab_primary_container_focused_container_elevation=2131166381;

  public static final int m3_comp_fab_primary_container_focused_state_layer_opacity=2131166382;

  public static final int m3_comp_fab_primary_container_hovered_container_elevation=2131166383;

  public static final int m3_comp_fab_primary_container_hovered_state_layer_opacity=2131166384;

  public static final int m3_comp_fab_primary_container_pressed_container_elevation=2131166385;

  public static final int m3_comp_fab_primary_container_pressed_state_layer_opacity=2131166386;

  public static final int m3_comp_fab_small_container_height=2131166387;

  public static final int m3_comp_fab_small_icon_size=2131166388;

  public static final int m3_comp_filled_autocomplete_menu_container_elevation=2131166389;

  public static final int m3_comp_filled_card_container_elevation=2131166390;

  public static final int m3_comp_filled_card_dragged_state_layer_opacity=2131166391;

  public static final int m3_comp_filled_card_focus_state_layer_opacity=2131166392;

  public static final int m3_comp_filled_card_hover_state_layer_opacity=2131166393;

  public static final int m3_comp_filled_card_icon_size=2131166394;

  public static final int m3_comp_filled_card_pressed_state_layer_opacity=2131166395;

  public static final int m3_comp_filled_text_field_disabled_active_indicator_opacity=2131166396;

  public static final int m3_comp_filter_chip_container_height=2131166397;

  public static final int m3_comp_filter_chip_elevated_container_elevation=2131166398;

  public static final int m3_comp_filter_chip_flat_container_elevation=2131166399;

  public static final int m3_comp_filter_chip_flat_unselected_outline_width=2131166400;

  public static final int m3_comp_filter_chip_with_icon_icon_size=2131166401;

  public static final int m3_comp_icon_button_large_default_leading_space=2131166402;

  public static final int m3_comp_icon_button_large_default_trailing_space=2131166403;

  public static final int m3_comp_icon_button_large_icon_size=2131166404;

  public static final int m3_comp_icon_button_large_narrow_leading_space=2131166405;

  public static final int m3_comp_icon_button_large_narrow_trailing_space=2131166406;

  public static final int m3_comp_icon_button_large_outlined_outline_width=2131166407;

  public static final int m3_comp_icon_button_large_wide_leading_space=2131166408;

  public static final int m3_comp_icon_button_large_wide_trailing_space=2131166409;

  public static final int m3_comp_icon_button_medium_default_leading_space=2131166410;

  public static final int m3_comp_icon_button_medium_default_trailing_space=2131166411;

  public static final int m3_comp_icon_button_medium_icon_size=2131166412;

  public static final int m3_comp_icon_button_medium_narrow_leading_space=2131166413;

  public static final int m3_comp_icon_button_medium_narrow_trailing_space=2131166414;

  public static final int m3_comp_icon_button_medium_outlined_outline_width=2131166415;

  public static final int m3_comp_icon_button_medium_wide_leading_space=2131166416;

  public static final int m3_comp_icon_button_medium_wide_trailing_space=2131166417;

  public static final int m3_comp_icon_button_small_default_leading_space=2131166418;

  public static final int m3_comp_icon_button_small_default_trailing_space=2131166419;

  public static final int m3_comp_icon_button_small_icon_size=2131166420;

  public static final int m3_comp_icon_button_small_narrow_leading_space=2131166421;

  public static final int m3_comp_icon_button_small_narrow_trailing_space=2131166422;

  public static final int m3_comp_icon_button_small_outlined_outline_width=2131166423;

  public static final int m3_comp_icon_button_small_wide_leading_space=2131166424;

  public static final int m3_comp_icon_button_small_wide_trailing_space=2131166425;

  public static final int m3_comp_icon_button_xlarge_default_leading_space=2131166426;

  public static final int m3_comp_icon_button_xlarge_default_trailing_space=2131166427;

  public static final int m3_comp_icon_button_xlarge_icon_size=2131166428;

  public static final int m3_comp_icon_button_xlarge_narrow_leading_space=2131166429;

  public static final int m3_comp_icon_button_xlarge_narrow_trailing_space=2131166430;

  public static final int m3_comp_icon_button_xlarge_outlined_outline_width=2131166431;

  public static final int m3_comp_icon_button_xlarge_wide_leading_space=2131166432;

  public static final int m3_comp_icon_button_xlarge_wide_trailing_space=2131166433;

  public static final int m3_comp_icon_button_xsmall_default_leading_space=2131166434;

  public static final int m3_comp_icon_button_xsmall_default_trailing_space=2131166435;

  public static final int m3_comp_icon_button_xsmall_icon_size=2131166436;

  public static final int m3_comp_icon_button_xsmall_narrow_leading_space=2131166437;

  public static final int m3_comp_icon_button_xsmall_narrow_trailing_space=2131166438;

  public static final int m3_comp_icon_button_xsmall_outlined_outline_width=2131166439;

  public static final int m3_comp_icon_button_xsmall_wide_leading_space=2131166440;

  public static final int m3_comp_icon_button_xsmall_wide_trailing_space=2131166441;

  public static final int m3_comp_input_chip_container_elevation=2131166442;

  public static final int m3_comp_input_chip_container_height=2131166443;

  public static final int m3_comp_input_chip_unselected_outline_width=2131166444;

  public static final int m3_comp_input_chip_with_avatar_avatar_size=2131166445;

  public static final int m3_comp_input_chip_with_leading_icon_leading_icon_size=2131166446;

  public static final int m3_comp_loading_indicator_container_height=2131166447;

  public static final int m3_comp_loading_indicator_container_width=2131166448;

  public static final int m3_comp_menu_container_elevation=2131166449;

  public static final int m3_comp_nav_bar_container_elevation=2131166450;

  public static final int m3_comp_nav_bar_container_height=2131166451;

  public static final int m3_comp_nav_bar_item_active_indicator_icon_label_space=2131166452;

  public static final int m3_comp_nav_bar_item_horizontal_active_indicator_height=2131166453;

  public static final int m3_comp_nav_bar_item_icon_size=2131166454;

  public static final int m3_comp_nav_bar_item_vertical_active_indicator_height=2131166455;

  public static final int m3_comp_nav_bar_item_vertical_active_indicator_width=2131166456;

  public static final int m3_comp_nav_bar_item_vertical_container_between_space=2131166457;

  public static final int m3_comp_nav_rail_collapsed_container_elevation=2131166458;

  public static final int m3_comp_nav_rail_collapsed_container_width=2131166459;

  public static final int m3_comp_nav_rail_collapsed_item_vertical_space=2131166460;

  public static final int m3_comp_nav_rail_collapsed_narrow_container_width=2131166461;

  public static final int m3_comp_nav_rail_collapsed_top_space=2131166462;

  public static final int m3_comp_nav_rail_expanded_container_width_maximum=2131166463;

  public static final int m3_comp_nav_rail_expanded_container_width_minimum=2131166464;

  public static final int m3_comp_nav_rail_item_active_focused_state_layer_opacity=2131166465;

  public static final int m3_comp_nav_rail_item_active_hovered_state_layer_opacity=2131166466;

  public static final int m3_comp_nav_rail_item_active_pressed_state_layer_opacity=2131166467;

  public static final int m3_comp_nav_rail_item_container_height=2131166468;

  public static final int m3_comp_nav_rail_item_container_vertical_space=2131166469;

  public static final int m3_comp_nav_rail_item_header_space_minimum=2131166470;

  public static final int m3_comp_nav_rail_item_horizontal_active_indicator_height=2131166471;

  public static final int m3_comp_nav_rail_item_horizontal_full_width_leading_space=2131166472;

  public static final int m3_comp_nav_rail_item_horizontal_full_width_trailing_space=2131166473;

  public static final int m3_comp_nav_rail_item_horizontal_icon_label_space=2131166474;

  public static final int m3_comp_nav_rail_item_icon_size=2131166475;

  public static final int m3_comp_nav_rail_item_short_container_height=2131166476;

  public static final int m3_comp_nav_rail_item_vertical_active_indicator_height=2131166477;

  public static final int m3_comp_nav_rail_item_vertical_active_indicator_width=2131166478;

  public static final int m3_comp_nav_rail_item_vertical_icon_label_space=2131166479;

  public static final int m3_comp_nav_rail_item_vertical_leading_space=2131166480;

  public static final int m3_comp_nav_rail_item_vertical_trailing_space=2131166481;

  public static final int m3_comp_navigation_drawer_container_width=2131166482;

  public static final int m3_comp_navigation_drawer_focus_state_layer_opacity=2131166483;

  public static final int m3_comp_navigation_drawer_hover_state_layer_opacity=2131166484;

  public static final int m3_comp_navigation_drawer_icon_size=2131166485;

  public static final int m3_comp_navigation_drawer_modal_container_elevation=2131166486;

  public static final int m3_comp_navigation_drawer_pressed_state_layer_opacity=2131166487;

  public static final int m3_comp_navigation_drawer_standard_container_elevation=2131166488;

  public static final int m3_comp_outlined_autocomplete_menu_container_elevation=2131166489;

  public static final int m3_comp_outlined_card_container_elevation=2131166490;

  public static final int m3_comp_outlined_card_disabled_outline_opacity=2131166491;

  public static final int m3_comp_outlined_card_icon_size=2131166492;

  public static final int m3_comp_outlined_card_outline_width=2131166493;

  public static final int m3_comp_outlined_text_field_disabled_input_text_opacity=2131166494;

  public static final int m3_comp_outlined_text_field_disabled_label_text_opacity=2131166495;

  public static final int m3_comp_outlined_text_field_disabled_supporting_text_opacity=2131166496;

  public static final int m3_comp_outlined_text_field_focus_outline_width=2131166497;

  public static final int m3_comp_outlined_text_field_outline_width=2131166498;

  public static final int m3_comp_primary_navigation_tab_active_focus_state_layer_opacity=2131166499;

  public static final int m3_comp_primary_navigation_tab_active_hover_state_layer_opacity=2131166500;

  public static final int m3_comp_primary_navigation_tab_active_indicator_height=2131166501;

  public static final int m3_comp_primary_navigation_tab_active_pressed_state_layer_opacity=2131166502;

  public static final int m3_comp_primary_navigation_tab_inactive_focus_state_layer_opacity=2131166503;

  public static final int m3_comp_primary_navigation_tab_inactive_hover_state_layer_opacity=2131166504;

  public static final int m3_comp_primary_navigation_tab_inactive_pressed_state_layer_opacity=2131166505;

  public static final int m3_comp_primary_navigation_tab_with_icon_icon_size=2131166506;

  public static final int m3_comp_progress_indicator_circular_active_indicator_wave_amplitude=2131166507;

  public static final int m3_comp_progress_indicator_circular_active_indicator_wave_wavelength=2131166508;

  public static final int m3_comp_progress_indicator_circular_size=2131166509;

  public static final int m3_comp_progress_indicator_circular_track_active_indicator_space=2131166510;

  public static final int m3_comp_progress_indicator_circular_track_thickness=2131166511;

  public static final int m3_comp_progress_indicator_circular_with_wave_size=2131166512;

  public static final int m3_comp_progress_indicator_linear_active_indicator_wave_amplitude=2131166513;

  public static final int m3_comp_progress_indicator_linear_active_indicator_wave_wavelength=2131166514;

  public static final int m3_comp_progress_indicator_linear_indeterminate_active_indicator_wave_wavelength=2131166515;

  public static final int m3_comp_progress_indicator_linear_stop_indicator_size=2131166516;

  public static final int m3_comp_progress_indicator_linear_track_active_indicator_space=2131166517;

  public static final int m3_comp_progress_indicator_linear_track_thickness=2131166518;

  public static final int m3_comp_radio_button_disabled_selected_icon_opacity=2131166519;

  public static final int m3_comp_radio_button_disabled_unselected_icon_opacity=2131166520;

  public static final int m3_comp_radio_button_selected_focus_state_layer_opacity=2131166521;

  public static final int m3_comp_radio_button_selected_hover_state_layer_opacity=2131166522;

  public static final int m3_comp_radio_button_selected_pressed_state_layer_opacity=2131166523;

  public static final int m3_comp_radio_button_unselected_focus_state_layer_opacity=2131166524;

  public static final int m3_comp_radio_button_unselected_hover_state_layer_opacity=2131166525;

  public static final int m3_comp_radio_button_unselected_pressed_state_layer_opacity=2131166526;

  public static final int m3_comp_scrim_container_opacity=2131166527;

  public static final int m3_comp_search_bar_avatar_size=2131166528;

  public static final int m3_comp_search_bar_container_elevation=2131166529;

  public static final int m3_comp_search_bar_container_height=2131166530;

  public static final int m3_comp_search_bar_hover_state_layer_opacity=2131166531;

  public static final int m3_comp_search_bar_pressed_state_layer_opacity=2131166532;

  public static final int m3_comp_search_view_container_elevation=2131166533;

  public static final int m3_comp_search_view_docked_header_container_height=2131166534;

  public static final int m3_comp_search_view_full_screen_header_container_height=2131166535;

  public static final int m3_comp_secondary_navigation_tab_active_indicator_height=2131166536;

  public static final int m3_comp_secondary_navigation_tab_focus_state_layer_opacity=2131166537;

  public static final int m3_comp_secondary_navigation_tab_hover_state_layer_opacity=2131166538;

  public static final int m3_comp_secondary_navigation_tab_pressed_state_layer_opacity=2131166539;

  public static final int m3_comp_sheet_bottom_docked_drag_handle_height=2131166540;

  public static final int m3_comp_sheet_bottom_docked_drag_handle_width=2131166541;

  public static final int m3_comp_sheet_bottom_docked_modal_container_elevation=2131166542;

  public static final int m3_comp_sheet_bottom_docked_standard_container_elevation=2131166543;

  public static final int m3_comp_sheet_side_docked_container_width=2131166544;

  public static final int m3_comp_sheet_side_docked_modal_container_elevation=2131166545;

  public static final int m3_comp_sheet_side_docked_standard_container_elevation=2131166546;

  public static final int m3_comp_slider_active_handle_height=2131166547;

  public static final int m3_comp_slider_active_handle_leading_space=2131166548;

  public static final int m3_comp_slider_active_handle_width=2131166549;

  public static final int m3_comp_slider_active_stop_indicator_container_opacity=2131166550;

  public static final int m3_comp_slider_disabled_active_track_opacity=2131166551;

  public static final int m3_comp_slider_disabled_handle_opacity=2131166552;

  public static final int m3_comp_slider_disabled_inactive_track_opacity=2131166553;

  public static final int m3_comp_slider_inactive_stop_indicator_container_opacity=2131166554;

  public static final int m3_comp_slider_inactive_track_height=2131166555;

  public static final int m3_comp_slider_large_active_handle_height=2131166556;

  public static final int m3_comp_slider_large_active_track_height=2131166557;

  public static final int m3_comp_slider_large_active_track_shape_leading=2131166558;

  public static final int m3_comp_slider_large_icon_size=2131166559;

  public static final int m3_comp_slider_medium_active_handle_height=2131166560;

  public static final int m3_comp_slider_medium_active_track_height=2131166561;

  public static final int m3_comp_slider_medium_active_track_shape_leading=2131166562;

  public static final int m3_comp_slider_medium_icon_size=2131166563;

  public static final int m3_comp_slider_small_active_handle_height=2131166564;

  public static final int m3_comp_slider_small_active_track_height=2131166565;

  public static final int m3_comp_slider_small_active_track_shape_leading=2131166566;

  public static final int m3_comp_slider_stop_indicator_size=2131166567;

  public static final int m3_comp_slider_value_indicator_active_bottom_space=2131166568;

  public static final int m3_comp_slider_xlarge_active_handle_height=2131166569;

  public static final int m3_comp_slider_xlarge_active_track_height=2131166570;

  public static final int m3_comp_slider_xlarge_active_track_shape_leading=2131166571;

  public static final int m3_comp_slider_xlarge_icon_size=2131166572;

  public static final int m3_comp_slider_xsmall_active_handle_height=2131166573;

  public static final int m3_comp_slider_xsmall_active_track_height=2131166574;

  public static final int m3_comp_slider_xsmall_active_track_shape_leading=2131166575;

  public static final int m3_comp_snackbar_container_elevation=2131166576;

  public static final int m3_comp_split_button_large_leading_button_leading_space=2131166577;

  public static final int m3_comp_split_button_large_leading_button_trailing_space=2131166578;

  public static final int m3_comp_split_button_large_trailing_button_icon_size=2131166579;

  public static final int m3_comp_split_button_large_trailing_button_leading_space=2131166580;

  public static final int m3_comp_split_button_large_trailing_button_trailing_space=2131166581;

  public static final int m3_comp_split_button_medium_leading_button_leading_space=2131166582;

  public static final int m3_comp_split_button_medium_leading_button_trailing_space=2131166583;

  public static final int m3_comp_split_button_medium_trailing_button_icon_size=2131166584;

  public static final int m3_comp_split_button_medium_trailing_button_leading_space=2131166585;

  public static final int m3_comp_split_button_medium_trailing_button_trailing_space=2131166586;

  public static final int m3_comp_split_button_small_leading_button_leading_space=2131166587;

  public static final int m3_comp_split_button_small_leading_button_trailing_space=2131166588;

  public static final int m3_comp_split_button_small_trailing_button_icon_size=2131166589;

  public static final int m3_comp_split_button_small_trailing_button_leading_space=2131166590;

  public static final int m3_comp_split_button_small_trailing_button_trailing_space=2131166591;

  public static final int m3_comp_split_button_xlarge_leading_button_leading_space=2131166592;

  public static final int m3_comp_split_button_xlarge_leading_button_trailing_space=2131166593;

  public static final int m3_comp_split_button_xlarge_trailing_button_icon_size=2131166594;

  public static final int m3_comp_split_button_xlarge_trailing_button_leading_space=2131166595;

  public static final int m3_comp_split_button_xlarge_trailing_button_trailing_space=2131166596;

  public static final int m3_comp_split_button_xsmall_leading_button_leading_space=2131166597;

  public static final int m3_comp_split_button_xsmall_leading_button_trailing_space=2131166598;

  public static final int m3_comp_split_button_xsmall_trailing_button_icon_size=2131166599;

  public static final int m3_comp_split_button_xsmall_trailing_button_leading_space=2131166600;

  public static final int m3_comp_split_button_xsmall_trailing_button_trailing_space=2131166601;

  public static final int m3_comp_suggestion_chip_container_height=2131166602;

  public static final int m3_comp_suggestion_chip_elevated_container_elevation=2131166603;

  public static final int m3_comp_suggestion_chip_flat_container_elevation=2131166604;

  public static final int m3_comp_suggestion_chip_flat_outline_width=2131166605;

  public static final int m3_comp_suggestion_chip_with_leading_icon_leading_icon_size=2131166606;

  public static final int m3_comp_switch_disabled_selected_handle_opacity=2131166607;

  public static final int m3_comp_switch_disabled_selected_icon_opacity=2131166608;

  public static final int m3_comp_switch_disabled_track_opacity=2131166609;

  public static final int m3_comp_switch_disabled_unselected_handle_opacity=2131166610;

  public static final int m3_comp_switch_disabled_unselected_icon_opacity=2131166611;

  public static final int m3_comp_switch_selected_focus_state_layer_opacity=2131166612;

  public static final int m3_comp_switch_selected_hover_state_layer_opacity=2131166613;

  public static final int m3_comp_switch_selected_pressed_state_layer_opacity=2131166614;

  public static final int m3_comp_switch_track_height=2131166615;

  public static final int m3_comp_switch_track_width=2131166616;

  public static final int m3_comp_switch_unselected_focus_state_layer_opacity=2131166617;

  public static final int m3_comp_switch_unselected_hover_state_layer_opacity=2131166618;

  public static final int m3_comp_switch_unselected_pressed_state_layer_opacity=2131166619;

  public static final int m3_comp_time_input_time_input_field_focus_outline_width=2131166620;

  public static final int m3_comp_time_picker_container_elevation=2131166621;

  public static final int m3_comp_time_picker_period_selector_focus_state_layer_opacity=2131166622;

  public static final int m3_comp_time_picker_period_selector_hover_state_layer_opacity=2131166623;

  public static final int m3_comp_time_picker_period_selector_outline_width=2131166624;

  public static final int m3_comp_time_picker_period_selector_pressed_state_layer_opacity=2131166625;

  public static final int m3_comp_time_picker_time_selector_focus_state_layer_opacity=2131166626;

  public static final int m3_comp_time_picker_time_selector_hover_state_layer_opacity=2131166627;

  public static final int m3_comp_time_picker_time_selector_pressed_state_layer_opacity=2131166628;

  public static final int m3_comp_toolbar_docked_container_height=2131166629;

  public static final int m3_comp_toolbar_docked_container_leading_space=2131166630;

  public static final int m3_comp_toolbar_docked_container_trailing_space=2131166631;

  public static final int m3_comp_toolbar_floating_container_elevation=2131166632;

  public static final int m3_comp_toolbar_floating_container_leading_space=2131166633;

  public static final int m3_comp_toolbar_floating_container_trailing_space=2131166634;

  public static final int m3_comp_toolbar_floating_horizontal_container_height=2131166635;

  public static final int m3_comp_toolbar_floating_vertical_container_width=2131166636;

  public static final int m3_comp_toolbar_standard_disabled_icon_opacity=2131166637;

  public static final int m3_comp_toolbar_standard_disabled_label_text_opacity=2131166638;

  public static final int m3_comp_toolbar_vibrant_disabled_icon_opacity=2131166639;

  public static final int m3_comp_toolbar_vibrant_disabled_label_text_opacity=2131166640;

  public static final int m3_datepicker_elevation=2131166641;

  public static final int m3_divider_heavy_thickness=2131166642;

  public static final int m3_extended_fab_bottom_padding=2131166643;

  public static final int m3_extended_fab_disabled_elevation=2131166644;

  public static final int m3_extended_fab_disabled_translation_z=2131166645;

  public static final int m3_extended_fab_end_padding=2131166646;

  public static final int m3_extended_fab_icon_padding=2131166647;

  public static final int m3_extended_fab_min_height=2131166648;

  public static final int m3_extended_fab_start_padding=2131166649;

  public static final int m3_extended_fab_top_padding=2131166650;

  public static final int m3_extended_fab_translation_z_base=2131166651;

  public static final int m3_extended_fab_translation_z_focused=2131166652;

  public static final int m3_extended_fab_translation_z_hovered=2131166653;

  public static final int m3_extended_fab_translation_z_pressed=2131166654;

  public static final int m3_fab_border_width=2131166655;

  public static final int m3_fab_corner_size=2131166656;

  public static final int m3_fab_disabled_elevation=2131166657;

  public static final int m3_fab_disabled_translation_z=2131166658;

  public static final int m3_fab_translation_z_base=2131166659;

  public static final int m3_fab_translation_z_focused=2131166660;

  public static final int m3_fab_translation_z_hovered=2131166661;

  public static final int m3_fab_translation_z_pressed=2131166662;

  public static final int m3_floatingtoolbar_min_height=2131166663;

  public static final int m3_floatingtoolbar_min_width=2131166664;

  public static final int m3_large_fab_max_image_size=2131166665;

  public static final int m3_large_fab_size=2131166666;

  public static final int m3_large_text_vertical_offset_adjustment=2131166667;

  public static final int m3_loading_indicator_container_size=2131166668;

  public static final int m3_loading_indicator_shape_size=2131166669;

  public static final int m3_menu_elevation=2131166670;

  public static final int m3_multiline_hint_filled_text_extra_space=2131166671;

  public static final int m3_nav_badge_with_text_vertical_offset=2131166672;

  public static final int m3_navigation_content_horizontal_margin=2131166673;

  public static final int m3_navigation_divider_bottom_margin=2131166674;

  public static final int m3_navigation_divider_top_margin=2131166675;

  public static final int m3_navigation_drawer_layout_corner_size=2131166676;

  public static final int m3_navigation_item_active_indicator_label_padding=2131166677;

  public static final int m3_navigation_item_expanded_active_indicator_height_default=2131166678;

  public static final int m3_navigation_item_horizontal_padding=2131166679;

  public static final int m3_navigation_item_icon_padding=2131166680;

  public static final int m3_navigation_item_leading_trailing_space=2131166681;

  public static final int m3_navigation_item_shape_inset_bottom=2131166682;

  public static final int m3_navigation_item_shape_inset_end=2131166683;

  public static final int m3_navigation_item_shape_inset_start=2131166684;

  public static final int m3_navigation_item_shape_inset_top=2131166685;

  public static final int m3_navigation_item_vertical_padding=2131166686;

  public static final int m3_navigation_menu_divider_horizontal_padding=2131166687;

  public static final int m3_navigation_menu_headline_horizontal_padding=2131166688;

  public static final int m3_navigation_rail_default_width=2131166689;

  public static final int m3_navigation_rail_elevation=2131166690;

  public static final int m3_navigation_rail_expanded_active_indicator_height=2131166691;

  public static final int m3_navigation_rail_expanded_item_spacing=2131166692;

  public static final int m3_navigation_rail_expanded_leading_trailing_space=2131166693;

  public static final int m3_navigation_rail_icon_label_horizontal_padding=2131166694;

  public static final int m3_navigation_rail_icon_label_padding=2131166695;

  public static final int m3_navigation_rail_icon_size=2131166696;

  public static final int m3_navigation_rail_item_active_indicator_height=2131166697;

  public static final int m3_navigation_rail_item_active_indicator_margin_horizontal=2131166698;

  public static final int m3_navigation_rail_item_active_indicator_width=2131166699;

  public static final int m3_navigation_rail_item_min_height=2131166700;

  public static final int m3_navigation_rail_item_padding_bottom=2131166701;

  public static final int m3_navigation_rail_item_padding_bottom_with_large_font=2131166702;

  public static final int m3_navigation_rail_item_padding_top=2131166703;

  public static final int m3_navigation_rail_item_padding_top_with_large_font=2131166704;

  public static final int m3_navigation_rail_label_padding_horizontal=2131166705;

  public static final int m3_navigation_rail_max_expanded_width=2131166706;

  public static final int m3_navigation_rail_min_expanded_width=2131166707;

  public static final int m3_navigation_subheader_horizontal_padding=2131166708;

  public static final int m3_navigation_subheader_top_margin=2131166709;

  public static final int m3_navigation_subheader_vertical_padding=2131166710;

  public static final int m3_ripple_default_alpha=2131166711;

  public static final int m3_ripple_focused_alpha=2131166712;

  public static final int m3_ripple_hovered_alpha=2131166713;

  public static final int m3_ripple_pressed_alpha=2131166714;

  public static final int m3_ripple_selectable_pressed_alpha=2131166715;

  public static final int m3_searchbar_elevation=2131166716;

  public static final int m3_searchbar_height=2131166717;

  public static final int m3_searchbar_margin_horizontal=2131166718;

  public static final int m3_searchbar_margin_vertical=2131166719;

  public static final int m3_searchbar_outlined_stroke_width=2131166720;

  public static final int m3_searchbar_padding_start=2131166721;

  public static final int m3_searchbar_text_margin_start_no_navigation_icon=2131166722;

  public static final int m3_searchbar_text_size=2131166723;

  public static final int m3_searchview_divider_size=2131166724;

  public static final int m3_searchview_elevation=2131166725;

  public static final int m3_searchview_height=2131166726;

  public static final int m3_side_sheet_margin_detached=2131166727;

  public static final int m3_side_sheet_modal_elevation=2131166728;

  public static final int m3_side_sheet_standard_elevation=2131166729;

  public static final int m3_side_sheet_width=2131166730;

  public static final int m3_simple_item_color_hovered_alpha=2131166731;

  public static final int m3_simple_item_color_selected_alpha=2131166732;

  public static final int m3_slider_thumb_elevation=2131166733;

  public static final int m3_slider_track_icon_padding=2131166734;

  public static final int m3_small_fab_max_image_size=2131166735;

  public static final int m3_small_fab_size=2131166736;

  public static final int m3_snackbar_action_text_color_alpha=2131166737;

  public static final int m3_snackbar_margin=2131166738;

  /**
   * m3_sys_elevation_level0 to level5 take six consecutive values, 2131166739 to 2131166744. Their
   * order follows the final digit of each name.
   */
  public static final int m3_sys_elevation_level0=2131166739;

  public static final int m3_sys_elevation_level1=2131166740;

  public static final int m3_sys_elevation_level2=2131166741;

  public static final int m3_sys_elevation_level3=2131166742;

  public static final int m3_sys_elevation_level4=2131166743;

  public static final int m3_sys_elevation_level5=2131166744;

  /**
   * The m3_sys_motion_easing_ names sort by their middle part and then by the x1, x2, y1, y2
   * endings. For example, the accelerate_control group holds 2131166745 to 2131166748 in that
   * order.
   */
  public static final int m3_sys_motion_easing_emphasized_accelerate_control_x1=2131166745;

  public static final int m3_sys_motion_easing_emphasized_accelerate_control_x2=2131166746;

  public static final int m3_sys_motion_easing_emphasized_accelerate_control_y1=2131166747;

  public static final int m3_sys_motion_easing_emphasized_accelerate_control_y2=2131166748;

  public static final int m3_sys_motion_easing_emphasized_decelerate_control_x1=2131166749;

  public static final int m3_sys_motion_easing_emphasized_decelerate_control_x2=2131166750;

  public static final int m3_sys_motion_easing_emphasized_decelerate_control_y1=2131166751;

  public static final int m3_sys_motion_easing_emphasized_decelerate_control_y2=2131166752;

  public static final int m3_sys_motion_easing_legacy_accelerate_control_x1=2131166753;

  public static final int m3_sys_motion_easing_legacy_accelerate_control_x2=2131166754;

  public static final int m3_sys_motion_easing_legacy_accelerate_control_y1=2131166755;

  public static final int m3_sys_motion_easing_legacy_accelerate_control_y2=2131166756;

  public static final int m3_sys_motion_easing_legacy_control_x1=2131166757;

  public static final int m3_sys_motion_easing_legacy_control_x2=2131166758;

  public static final int m3_sys_motion_easing_legacy_control_y1=2131166759;

  public static final int m3_sys_motion_easing_legacy_control_y2=2131166760;

  public static final int m3_sys_motion_easing_legacy_decelerate_control_x1=2131166761;

  public static final int m3_sys_motion_easing_legacy_decelerate_control_x2=2131166762;

  public static final int m3_sys_motion_easing_legacy_decelerate_control_y1=2131166763;

  public static final int m3_sys_motion_easing_legacy_decelerate_control_y2=2131166764;

  public static final int m3_sys_motion_easing_linear_control_x1=2131166765;

  public static final int m3_sys_motion_easing_linear_control_x2=2131166766;

  public static final int m3_sys_motion_easing_linear_control_y1=2131166767;

  public static final int m3_sys_motion_easing_linear_control_y2=2131166768;

  public static final int m3_sys_motion_easing_standard_accelerate_control_x1=2131166769;

  public static final int m3_sys_motion_easing_standard_accelerate_control_x2=2131166770;

  public static final int m3_sys_motion_easing_standard_accelerate_control_y1=2131166771;

  public static final int m3_sys_motion_easing_standard_accelerate_control_y2=2131166772;

  public static final int m3_sys_motion_easing_standard_control_x1=2131166773;

  public static final int m3_sys_motion_easing_standard_control_x2=2131166774;

  public static final int m3_sys_motion_easing_standard_control_y1=2131166775;

  public static final int m3_sys_motion_easing_standard_control_y2=2131166776;

  public static final int m3_sys_motion_easing_standard_decelerate_control_x1=2131166777;

  public static final int m3_sys_motion_easing_standard_decelerate_control_x2=2131166778;

  public static final int m3_sys_motion_easing_standard_decelerate_control_y1=2131166779;

  public static final int m3_sys_motion_easing_standard_decelerate_control_y2=2131166780;

  public static final int m3_sys_motion_standard_spring_default_effects_damping=2131166781;

  public static final int m3_sys_motion_standard_spring_default_effects_stiffness=2131166782;

  public static final int m3_sys_motion_standard_spring_default_spatial_damping=2131166783;

  public static final int m3_sys_motion_standard_spring_default_spatial_stiffness=2131166784;

  public static final int m3_sys_motion_standard_spring_fast_effects_damping=2131166785;

  public static final int m3_sys_motion_standard_spring_fast_effects_stiffness=2131166786;

  public static final int m3_sys_motion_standard_spring_fast_spatial_damping=2131166787;

  public static final int m3_sys_motion_standard_spring_fast_spatial_stiffness=2131166788;

  public static final int m3_sys_motion_standard_spring_slow_effects_damping=2131166789;

  public static final int m3_sys_motion_standard_spring_slow_effects_stiffness=2131166790;

  public static final int m3_sys_motion_standard_spring_slow_spatial_damping=2131166791;

  public static final int m3_sys_motion_standard_spring_slow_spatial_stiffness=2131166792;

  /**
   * The m3_sys_shape_corner_value_ names follow pure string order, so extra_extra_large
   * (2131166793) comes before extra_large (2131166794), and none (2131166800) falls between medium
   * and small.
   */
  public static final int m3_sys_shape_corner_value_extra_extra_large=2131166793;

  public static final int m3_sys_shape_corner_value_extra_large=2131166794;

  public static final int m3_sys_shape_corner_value_extra_large_increased=2131166795;

  public static final int m3_sys_shape_corner_value_extra_small=2131166796;

  public static final int m3_sys_shape_corner_value_large=2131166797;

  public static final int m3_sys_shape_corner_value_large_increased=2131166798;

  public static final int m3_sys_shape_corner_value_medium=2131166799;

  public static final int m3_sys_shape_corner_value_none=2131166800;

  public static final int m3_sys_shape_corner_value_small=2131166801;

  public static final int m3_sys_state_dragged_state_layer_opacity=2131166802;

  public static final int m3_sys_state_focus_state_layer_opacity=2131166803;

  public static final int m3_sys_state_hover_state_layer_opacity=2131166804;

  public static final int m3_sys_state_pressed_state_layer_opacity=2131166805;

  public static final int m3_timepicker_display_stroke_width=2131166806;

  public static final int m3_timepicker_window_elevation=2131166807;

  /**
   * m3_toolbar_text_size_title holds 2131166808, the last m3_ value. The next field,
   * material_bottom_sheet_max_width, holds 2131166810.
   */
  public static final int m3_toolbar_text_size_title=2131166808;

  /**
   * The value rises by two here, from 2131166808 to 2131166810, so 2131166809 belongs to no field
   * in this class. The material_ block runs from this field to
   * material_time_picker_minimum_screen_width at 2131166847.
   */
  public static final int material_bottom_sheet_max_width=2131166810;

  public static final int material_clock_display_height=2131166811;

  public static final int material_clock_display_padding=2131166812;

  public static final int material_clock_display_width=2131166813;

  public static final int material_clock_face_margin_bottom=2131166814;

  public static final int material_clock_face_margin_top=2131166815;

  public static final int material_clock_hand_center_dot_radius=2131166816;

  public static final int material_clock_hand_padding=2131166817;

  public static final int material_clock_hand_stroke_width=2131166818;

  public static final int material_clock_number_text_size=2131166819;

  public static final int material_clock_period_toggle_height=2131166820;

  public static final int material_clock_period_toggle_horizontal_gap=2131166821;

  public static final int material_clock_period_toggle_vertical_gap=2131166822;

  public static final int material_clock_period_toggle_width=2131166823;

  public static final int material_clock_size=2131166824;

  public static final int material_cursor_inset=2131166825;

  public static final int material_cursor_width=2131166826;

  public static final int material_divider_thickness=2131166827;

  public static final int material_emphasis_disabled=2131166828;

  public static final int material_emphasis_disabled_background=2131166829;

  public static final int material_emphasis_high_type=2131166830;

  public static final int material_emphasis_medium=2131166831;

  public static final int material_filled_edittext_font_1_3_padding_bottom=2131166832;

  public static final int material_filled_edittext_font_1_3_padding_top=2131166833;

  public static final int material_filled_edittext_font_2_0_padding_bottom=2131166834;

  public static final int material_filled_edittext_font_2_0_padding_top=2131166835;

  public static final int material_font_1_3_box_collapsed_padding_top=2131166836;

  public static final int material_font_2_0_box_collapsed_padding_top=2131166837;

  public static final int material_helper_text_default_padding_top=2131166838;

  public static final int material_helper_text_font_1_3_padding_horizontal=2131166839;

  public static final int material_helper_text_font_1_3_padding_top=2131166840;

  public static final int material_input_text_to_prefix_suffix_padding=2131166841;

  public static final int material_textinput_default_width=2131166842;

  public static final int material_textinput_max_width=2131166843;

  public static final int material_textinput_min_width=2131166844;

  public static final int material_textinput_min_width_with_label=2131166845;

  public static final int material_time_picker_minimum_screen_height=2131166846;

  public static final int material_time_picker_minimum_screen_width=2131166847;

  public static final int mbridge_video_common_alertview_bg_padding=2131166848;

  public static final int mbridge_video_common_alertview_button_height=2131166849;

  public static final int mbridge_video_common_alertview_button_margintop=2131166850;

  public static final int mbridge_video_common_alertview_button_radius=2131166851;

  public static final int mbridge_video_common_alertview_button_textsize=2131166852;

  public static final int mbridge_video_common_alertview_button_width=2131166853;

  public static final int mbridge_video_common_alertview_content_margintop=2131166854;

  public static final int mbridge_video_common_alertview_content_size=2131166855;

  public static final int mbridge_video_common_alertview_contentview_maxwidth=2131166856;

  public static final int mbridge_video_common_alertview_contentview_minwidth=2131166857;

  public static final int mbridge_video_common_alertview_title_size=2131166858;

  /**
   * mtrl_ names run from 2131166859 to mtrl_transition_shared_axis_slide_distance at 2131167055.
   * The block sorts after the material_ names and the group before it because 'm' then 't' follows
   * "ma" and "mb".
   */
  public static final int mtrl_alert_dialog_background_inset_bottom=2131166859;

  public static final int mtrl_alert_dialog_background_inset_end=2131166860;

  public static final int mtrl_alert_dialog_background_inset_start=2131166861;

  public static final int mtrl_alert_dialog_background_inset_top=2131166862;

  public static final int mtrl_alert_dialog_picker_background_inset=2131166863;

  public static final int mtrl_badge_horizontal_edge_offset=2131166864;

  public static final int mtrl_badge_long_text_horizontal_padding=2131166865;

  public static final int mtrl_badge_size=2131166866;

  public static final int mtrl_badge_text_horizontal_edge_offset=2131166867;

  public static final int mtrl_badge_text_size=2131166868;

  public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset=2131166869;

  public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset=2131166870;

  public static final int mtrl_badge_with_text_size=2131166871;

  public static final int mtrl_bottomappbar_fabOffsetEndMode=2131166872;

  public static final int mtrl_bottomappbar_fab_bottom_margin=2131166873;

  public static final int mtrl_bottomappbar_fab_cradle_margin=2131166874;

  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius=2131166875;

  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset=2131166876;

  public static final int mtrl_bottomappbar_height=2131166877;

  public static final int mtrl_btn_corner_radius=2131166878;

  public static final int mtrl_btn_dialog_btn_min_width=2131166879;

  public static final int mtrl_btn_disabled_elevation=2131166880;

  public static final int mtrl_btn_disabled_z=2131166881;

  public static final int mtrl_btn_elevation=2131166882;

  public static final int mtrl_btn_focused_z=2131166883;

  public static final int mtrl_btn_hovered_z=2131166884;

  public static final int mtrl_btn_icon_btn_padding_left=2131166885;

  public static final int mtrl_btn_icon_padding=2131166886;

  public static final int mtrl_btn_inset=2131166887;

  public static final int mtrl_btn_letter_spacing=2131166888;

  public static final int mtrl_btn_max_width=2131166889;

  public static final int mtrl_btn_padding_bottom=2131166890;

  public static final int mtrl_btn_padding_left=2131166891;

  public static final int mtrl_btn_padding_right=2131166892;

  public static final int mtrl_btn_padding_top=2131166893;

  public static final int mtrl_btn_pressed_z=2131166894;

  public static final int mtrl_btn_snackbar_margin_horizontal=2131166895;

  public static final int mtrl_btn_stroke_size=2131166896;

  public static final int mtrl_btn_text_btn_icon_padding=2131166897;

  public static final int mtrl_btn_text_btn_padding_left=2131166898;

  public static final int mtrl_btn_text_btn_padding_right=2131166899;

  public static final int mtrl_btn_text_size=2131166900;

  public static final int mtrl_btn_z=2131166901;

  public static final int mtrl_calendar_action_confirm_button_min_width=2131166902;

  public static final int mtrl_calendar_action_height=2131166903;

  public static final int mtrl_calendar_action_padding=2131166904;

  public static final int mtrl_calendar_bottom_padding=2131166905;

  public static final int mtrl_calendar_content_padding=2131166906;

  public static final int mtrl_calendar_day_corner=2131166907;

  public static final int mtrl_calendar_day_height=2131166908;

  public static final int mtrl_calendar_day_horizontal_padding=2131166909;

  public static final int mtrl_calendar_day_today_stroke=2131166910;

  public static final int mtrl_calendar_day_vertical_padding=2131166911;

  public static final int mtrl_calendar_day_width=2131166912;

  public static final int mtrl_calendar_days_of_week_height=2131166913;

  public static final int mtrl_calendar_dialog_background_inset=2131166914;

  public static final int mtrl_calendar_header_content_padding=2131166915;

  public static final int mtrl_calendar_header_content_padding_fullscreen=2131166916;

  public static final int mtrl_calendar_header_divider_thickness=2131166917;

  public static final int mtrl_calendar_header_height=2131166918;

  public static final int mtrl_calendar_header_height_fullscreen=2131166919;

  public static final int mtrl_calendar_header_selection_line_height=2131166920;

  public static final int mtrl_calendar_header_text_padding=2131166921;

  public static final int mtrl_calendar_header_toggle_margin_bottom=2131166922;

  public static final int mtrl_calendar_header_toggle_margin_top=2131166923;

  public static final int mtrl_calendar_landscape_header_width=2131166924;

  public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis=2131166925;

  public static final int mtrl_calendar_month_horizontal_padding=2131166926;

  public static final int mtrl_calendar_month_vertical_padding=2131166927;

  public static final int mtrl_calendar_navigation_bottom_padding=2131166928;

  public static final int mtrl_calendar_navigation_height=2131166929;

  public static final int mtrl_calendar_navigation_top_padding=2131166930;

  public static final int mtrl_calendar_selection_baseline_to_top_fullscreen=2131166931;

  public static final int mtrl_calendar_selection_text_baseline_to_bottom=2131166932;

  public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen=2131166933;

  public static final int mtrl_calendar_selection_text_baseline_to_top=2131166934;

  public static final int mtrl_calendar_text_input_padding_top=2131166935;

  public static final int mtrl_calendar_title_baseline_to_top=2131166936;

  public static final int mtrl_calendar_title_baseline_to_top_fullscreen=2131166937;

  public static final int mtrl_calendar_year_corner=2131166938;

  public static final int mtrl_calendar_year_height=2131166939;

  public static final int mtrl_calendar_year_horizontal_padding=2131166940;

  public static final int mtrl_calendar_year_vertical_padding=2131166941;

  public static final int mtrl_calendar_year_width=2131166942;

  public static final int mtrl_card_checked_icon_margin=2131166943;

  public static final int mtrl_card_checked_icon_size=2131166944;

  public static final int mtrl_card_corner_radius=2131166945;

  public static final int mtrl_card_dragged_z=2131166946;

  public static final int mtrl_card_elevation=2131166947;

  public static final int mtrl_card_spacing=2131166948;

  public static final int mtrl_chip_pressed_translation_z=2131166949;

  public static final int mtrl_chip_text_size=2131166950;

  public static final int mtrl_exposed_dropdown_menu_popup_elevation=2131166951;

  public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset=2131166952;

  public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding=2131166953;

  public static final int mtrl_extended_fab_bottom_padding=2131166954;

  public static final int mtrl_extended_fab_disabled_elevation=2131166955;

  public static final int mtrl_extended_fab_disabled_translation_z=2131166956;

  public static final int mtrl_extended_fab_elevation=2131166957;

  public static final int mtrl_extended_fab_end_padding=2131166958;

  public static final int mtrl_extended_fab_end_padding_icon=2131166959;

  public static final int mtrl_extended_fab_icon_size=2131166960;

  public static final int mtrl_extended_fab_icon_text_spacing=2131166961;

  public static final int mtrl_extended_fab_min_height=2131166962;

  public static final int mtrl_extended_fab_min_width=2131166963;

  public static final int mtrl_extended_fab_start_padding=2131166964;

  public static final int mtrl_extended_fab_start_padding_icon=2131166965;

  public static final int mtrl_extended_fab_top_padding=2131166966;

  public static final int mtrl_extended_fab_translation_z_base=2131166967;

  public static final int mtrl_extended_fab_translation_z_hovered_focused=2131166968;

  public static final int mtrl_extended_fab_translation_z_pressed=2131166969;

  public static final int mtrl_fab_elevation=2131166970;

  public static final int mtrl_fab_min_touch_target=2131166971;

  public static final int mtrl_fab_translation_z_hovered_focused=2131166972;

  public static final int mtrl_fab_translation_z_pressed=2131166973;

  public static final int mtrl_high_ripple_default_alpha=2131166974;

  public static final int mtrl_high_ripple_focused_alpha=2131166975;

  public static final int mtrl_high_ripple_hovered_alpha=2131166976;

  public static final int mtrl_high_ripple_pressed_alpha=2131166977;

  public static final int mtrl_low_ripple_default_alpha=2131166978;

  public static final int mtrl_low_ripple_focused_alpha=2131166979;

  public static final int mtrl_low_ripple_hovered_alpha=2131166980;

  public static final int mtrl_low_ripple_pressed_alpha=2131166981;

  public static final int mtrl_min_touch_target_size=2131166982;

  public static final int mtrl_navigation_bar_item_default_icon_size=2131166983;

  public static final int mtrl_navigation_bar_item_default_margin=2131166984;

  public static final int mtrl_navigation_elevation=2131166985;

  public static final int mtrl_navigation_item_horizontal_padding=2131166986;

  public static final int mtrl_navigation_item_icon_padding=2131166987;

  public static final int mtrl_navigation_item_icon_size=2131166988;

  public static final int mtrl_navigation_item_shape_horizontal_margin=2131166989;

  public static final int mtrl_navigation_item_shape_vertical_margin=2131166990;

  public static final int mtrl_navigation_rail_active_text_size=2131166991;

  public static final int mtrl_navigation_rail_compact_width=2131166992;

  public static final int mtrl_navigation_rail_default_width=2131166993;

  public static final int mtrl_navigation_rail_elevation=2131166994;

  public static final int mtrl_navigation_rail_icon_margin=2131166995;

  public static final int mtrl_navigation_rail_icon_size=2131166996;

  public static final int mtrl_navigation_rail_margin=2131166997;

  public static final int mtrl_navigation_rail_text_bottom_margin=2131166998;

  public static final int mtrl_navigation_rail_text_size=2131166999;

  public static final int mtrl_progress_circular_inset=2131167000;

  public static final int mtrl_progress_circular_inset_extra_small=2131167001;

  public static final int mtrl_progress_circular_inset_medium=2131167002;

  public static final int mtrl_progress_circular_inset_small=2131167003;

  public static final int mtrl_progress_circular_radius=2131167004;

  public static final int mtrl_progress_circular_size=2131167005;

  public static final int mtrl_progress_circular_size_extra_small=2131167006;

  public static final int mtrl_progress_circular_size_medium=2131167007;

  public static final int mtrl_progress_circular_size_small=2131167008;

  public static final int mtrl_progress_circular_track_thickness_extra_small=2131167009;

  public static final int mtrl_progress_circular_track_thickness_medium=2131167010;

  public static final int mtrl_progress_circular_track_thickness_small=2131167011;

  public static final int mtrl_progress_indicator_full_rounded_corner_radius=2131167012;

  public static final int mtrl_progress_track_thickness=2131167013;

  public static final int mtrl_shape_corner_size_large_component=2131167014;

  public static final int mtrl_shape_corner_size_medium_component=2131167015;

  public static final int mtrl_shape_corner_size_small_component=2131167016;

  public static final int mtrl_slider_halo_radius=2131167017;

  public static final int mtrl_slider_label_padding=2131167018;

  public static final int mtrl_slider_label_radius=2131167019;

  public static final int mtrl_slider_label_square_side=2131167020;

  public static final int mtrl_slider_thumb_elevation=2131167021;

  public static final int mtrl_slider_thumb_radius=2131167022;

  public static final int mtrl_slider_tick_min_spacing=2131167023;

  public static final int mtrl_slider_tick_radius=2131167024;

  public static final int mtrl_slider_track_height=2131167025;

  public static final int mtrl_slider_track_side_padding=2131167026;

  public static final int mtrl_slider_widget_height=2131167027;

  public static final int mtrl_snackbar_action_text_color_alpha=2131167028;

  public static final int mtrl_snackbar_background_corner_radius=2131167029;

  public static final int mtrl_snackbar_background_overlay_color_alpha=2131167030;

  public static final int mtrl_snackbar_margin=2131167031;

  public static final int mtrl_snackbar_message_margin_horizontal=2131167032;

  public static final int mtrl_snackbar_padding_horizontal=2131167033;

  public static final int mtrl_switch_text_padding=2131167034;

  public static final int mtrl_switch_thumb_elevation=2131167035;

  public static final int mtrl_switch_thumb_icon_size=2131167036;

  public static final int mtrl_switch_thumb_size=2131167037;

  public static final int mtrl_switch_track_height=2131167038;

  public static final int mtrl_switch_track_width=2131167039;

  public static final int mtrl_textinput_box_corner_radius_medium=2131167040;

  public static final int mtrl_textinput_box_corner_radius_small=2131167041;

  public static final int mtrl_textinput_box_label_cutout_padding=2131167042;

  public static final int mtrl_textinput_box_stroke_width_default=2131167043;

  public static final int mtrl_textinput_box_stroke_width_focused=2131167044;

  public static final int mtrl_textinput_counter_margin_start=2131167045;

  public static final int mtrl_textinput_end_icon_margin_start=2131167046;

  public static final int mtrl_textinput_outline_box_expanded_padding=2131167047;

  public static final int mtrl_textinput_start_icon_margin_end=2131167048;

  public static final int mtrl_toolbar_default_height=2131167049;

  /**
   * mtrl_tooltip_arrowSize and its neighbours use capital letters. Capitals (codes 65 to 90) sort
   * before lower-case letters, but the shared prefix "mtrl_tooltip_" means only the text after it
   * decides the order: arrowSize, cornerSize, minHeight, minWidth, padding.
   */
  public static final int mtrl_tooltip_arrowSize=2131167050;

  public static final int mtrl_tooltip_cornerSize=2131167051;

  public static final int mtrl_tooltip_minHeight=2131167052;

  public static final int mtrl_tooltip_minWidth=2131167053;

  public static final int mtrl_tooltip_padding=2131167054;

  public static final int mtrl_transition_shared_axis_slide_distance=2131167055;

  /**
   * native_ names run from 2131167056 to native_spacing_two_view at 2131167109, with each field
   * one above the last.
   */
  public static final int native_attribution_height=2131167056;

  public static final int native_attribution_medium_cta_right_margin_top=2131167057;

  public static final int native_attribution_radius=2131167058;

  public static final int native_attribution_text_size=2131167059;

  public static final int native_attribution_width=2131167060;

  public static final int native_body_medium_cta_right_margin_horizontal=2131167061;

  public static final int native_body_medium_cta_right_margin_top=2131167062;

  public static final int native_body_min_height=2131167063;

  public static final int native_body_min_height_cta_right=2131167064;

  public static final int native_body_small_cta_right_text_size=2131167065;

  public static final int native_body_text_size=2131167066;

  public static final int native_cta_full_text_size=2131167067;

  public static final int native_cta_max_width=2131167068;

  public static final int native_cta_min_height=2131167069;

  public static final int native_cta_min_width=2131167070;

  public static final int native_cta_padding_vertical=2131167071;

  public static final int native_cta_radius=2131167072;

  public static final int native_cta_right_min_height=2131167073;

  public static final int native_cta_small_tall_margin_top=2131167074;

  public static final int native_cta_wrap_content_height=2131167075;

  public static final int native_cta_wrap_content_text_size=2131167076;

  public static final int native_icon_cta_right_height=2131167077;

  public static final int native_icon_height=2131167078;

  public static final int native_icon_height_v2=2131167079;

  public static final int native_icon_left_right_height=2131167080;

  public static final int native_icon_margin_top=2131167081;

  public static final int native_icon_radius=2131167082;

  public static final int native_icon_small_tall_margin_top=2131167083;

  public static final int native_margin_content=2131167084;

  public static final int native_margin_content_small=2131167085;

  public static final int native_margin_vertical_only_primary_body=2131167086;

  public static final int native_margin_vertical_primary=2131167087;

  public static final int native_media_left_min_height=2131167088;

  public static final int native_media_view_height=2131167089;

  public static final int native_media_view_view_min_height=2131167090;

  public static final int native_media_view_view_min_width=2131167091;

  public static final int native_padding_body_top=2131167092;

  public static final int native_primary_margin_top=2131167093;

  public static final int native_primary_medium_cta_right_top_margin_top=2131167094;

  public static final int native_primary_small_cta_right_margin_horizontal=2131167095;

  public static final int native_primary_small_cta_right_margin_top=2131167096;

  public static final int native_primary_small_cta_right_text_size=2131167097;

  public static final int native_primary_small_tall_margin_top=2131167098;

  public static final int native_primary_text_size=2131167099;

  public static final int native_shimmer_banner_anchored_body_height=2131167100;

  public static final int native_shimmer_banner_anchored_body_margin_top=2131167101;

  public static final int native_shimmer_banner_anchored_icon_margin_bottom=2131167102;

  public static final int native_shimmer_banner_anchored_icon_margin_top=2131167103;

  public static final int native_shimmer_banner_anchored_primary_height=2131167104;

  public static final int native_shimmer_body_margin_top=2131167105;

  public static final int native_shimmer_small_cta_right_body_margin_top=2131167106;

  public static final int native_small_tall_padding_bottom=2131167107;

  public static final int native_spacing_media_view_vertical=2131167108;

  public static final int native_spacing_two_view=2131167109;

  /**
   * notification_ names take 2131167110 to notification_top_pad_large_text at 2131167124.
   * "notification" sorts after "native" because 'o' follows 'a'.
   */
  public static final int notification_action_icon_size=2131167110;

  public static final int notification_action_text_size=2131167111;

  public static final int notification_big_circle_margin=2131167112;

  public static final int notification_content_margin_start=2131167113;

  public static final int notification_large_icon_height=2131167114;

  public static final int notification_large_icon_width=2131167115;

  public static final int notification_main_column_padding_top=2131167116;

  public static final int notification_media_narrow_margin=2131167117;

  public static final int notification_right_icon_size=2131167118;

  public static final int notification_right_side_padding_top=2131167119;

  public static final int notification_small_icon_background_padding=2131167120;

  public static final int notification_small_icon_size_as_large=2131167121;

  public static final int notification_subtext_size=2131167122;

  public static final int notification_top_pad=2131167123;

  /**
   * notification_top_pad_large_text holds 2131167124; the next field,
   * splashscreen_icon_mask_size_no_background, holds 2131167134. No field in this class takes the
   * nine values in between.
   */
  public static final int notification_top_pad_large_text=2131167124;

  /**
   * The splashscreen_ fields take 2131167134 to 2131167140. splashscreen_icon_size at 2131167138
   * comes before its _no_background and _with_background variants because a prefix of a string
   * sorts first.
   */
  public static final int splashscreen_icon_mask_size_no_background=2131167134;

  public static final int splashscreen_icon_mask_size_with_background=2131167135;

  public static final int splashscreen_icon_mask_stroke_no_background=2131167136;

  public static final int splashscreen_icon_mask_stroke_with_background=2131167137;

  public static final int splashscreen_icon_size=2131167138;

  public static final int splashscreen_icon_size_no_background=2131167139;

  public static final int splashscreen_icon_size_with_background=2131167140;

  /**
   * text_margin at 2131167141 comes before the tooltip_ names because "te" sorts before "to" ('e'
   * before 'o').
   */
  public static final int text_margin=2131167141;

  public static final int tooltip_corner_radius=2131167142;

  public static final int tooltip_horizontal_padding=2131167143;

  public static final int tooltip_margin=2131167144;

  public static final int tooltip_precise_anchor_extra_offset=2131167145;

  public static final int tooltip_precise_anchor_threshold=2131167146;

  public static final int tooltip_vertical_padding=2131167147;

  public static final int tooltip_y_offset_non_touch=2131167148;

  /**
   * Highest value in the table, 2131167149, and the last declared field. Any name that sorts after
   * "tooltip_y_offset_touch" would come below it.
   */
  public static final int tooltip_y_offset_touch=2131167149;

  static {
    // Runs once during class initialization and gives each of the ten blank finals declared above
    // its only value. Java's definite-assignment rules reject the class if any of these
    // assignments is removed, repeated, or if its declaration also gains an initializer. None of
    // them reads another field, so their order here does not matter. Here _120dp gets 2131165209,
    // the value between _11sp and _121dp.
    _120dp=2131165209;
    // 2131165219 sits between _129dp (2131165218) and _12sp (2131165220), matching where _12dp
    // falls in string order.
    _12dp=2131165219;
    // 2131165257 sits between _15sp (2131165256) and _161dp (2131165258).
    _160dp=2131165257;
    // 2131165305 sits between _19sp (2131165304) and _1sp (2131165306).
    _1dp=2131165305;
    // 2131165427 sits between _29sp (2131165426) and _2sp (2131165428).
    _2dp=2131165427;
    // 2131165657 sits between _489dp (2131165656) and _48sp (2131165658).
    _48dp=2131165657;
    // 2131165671 sits between _49sp (2131165670) and _4sp (2131165672).
    _4dp=2131165671;
    // 2131165755 sits between _569dp (2131165754) and _56sp (2131165756).
    _56dp=2131165755;
    // 2131165860 sits between _89sp (2131165859) and _8sp (2131165861).
    _8dp=2131165860;
    // 2131166135 sits between design_snackbar_padding_horizontal (2131166134) and
    // design_snackbar_padding_vertical_2lines (2131166136). This is the only assignment here
    // outside the numeric run.
    design_snackbar_padding_vertical=2131166135;
  }

  /**
   * Private and empty, and nothing in the class calls it, so no instance is created. With the
   * class also final, the static fields are the only members callers use.
   */
  private DimenRes() {

  }

}
