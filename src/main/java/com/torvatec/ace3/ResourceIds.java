/*
 * Holds a flat table of 584 public static int fields and no methods: 582 take integer literals and
 * the last two copy values out of R.id. The JVM assigns them in textual order when the class is
 * first initialized. Read as numbers, the literals rise strictly in this order: lowercase names
 * with no digit, uppercase names with no digit, then for each digit 0 to 9 the lowercase column
 * followed by the uppercase column, and last the lowercase names ending in a. So no two literals
 * here are equal.
 */
package com.torvatec.ace3;

/**
 * Declared abstract with no abstract members, so it cannot be created with new and serves only as
 * a holder of static fields. None of the fields is final, so none is a compile-time constant. They
 * cannot be case labels in a switch, their values are not inlined into callers, and code in any
 * package can reassign them, with every later reader seeing the new value.
 */
public abstract class ResourceIds {
    /**
     * The uppercase names without a digit form one ascending run from resA at 2131361924 to resZ
     * at 2131361961, starting exactly one above resLowerZ at 2131361923. The step between
     * neighbours is mostly 1 but widens in places, so no value can be worked out from a letter's
     * place in the alphabet.
     */
    public static int resA = 2131361924;
    public static int resB = 2131361925;
    public static int resC = 2131361926;
    public static int resD = 2131361927;
    public static int resE = 2131361928;
    public static int resF = 2131361929;
    public static int resG = 2131361930;
    public static int resH = 2131361931;
    public static int resI = 2131361932;
    public static int resJ = 2131361933;
    public static int resK = 2131361934;
    public static int resL = 2131361935;
    public static int resM = 2131361936;
    public static int resN = 2131361937;
    /**
     * First break in the steps of 1: resN is 2131361937 and resO is 2131361939, and 2131361938
     * appears nowhere in this class.
     */
    public static int resO = 2131361939;
    public static int resP = 2131361940;
    public static int resQ = 2131361941;
    /**
     * resQ is 2131361941 and resR jumps to 2131361949, a step of 8, after which resS and resT
     * resume steps of 1 at 2131361950 and 2131361951.
     */
    public static int resR = 2131361949;
    public static int resS = 2131361950;
    public static int resT = 2131361951;
    /**
     * resT at 2131361951 to resU at 2131361954 is a step of 3, and resU to resV at 2131361957
     * another 3. From resV to resZ the steps are 1 again, ending at 2131361961, the top of this
     * run.
     */
    public static int resU = 2131361954;
    public static int resV = 2131361957;
    public static int resW = 2131361958;
    public static int resX = 2131361959;
    public static int resY = 2131361960;
    public static int resZ = 2131361961;

    /**
     * The uppercase names with a digit are laid out letter by letter, ten per letter, but their
     * numbers run the other way. For a fixed digit the values rise with the letter, and for a
     * fixed letter they rise with the digit. For example resA0 is 2131362052 and resA1 is
     * 2131362114, while resB0 is 2131362053. So resB0 lies numerically between resA0 and resA1
     * even though it follows resA9 in source.
     */
    public static int resA0 = 2131362052;
    public static int resA1 = 2131362114;
    public static int resA2 = 2131362194;
    public static int resA3 = 2131362431;
    public static int resA4 = 2131362498;
    public static int resA5 = 2131362823;
    /**
     * The digit-6 column is one unbroken run: resA6 is 2131362941 and each following letter adds
     * 1, up to resZ6 at 2131362941 + 25 = 2131362966. The digit-7 and digit-8 columns are likewise
     * runs of 26 with steps of 1, starting at 2131362993 and 2131363045.
     */
    public static int resA6 = 2131362941;
    public static int resA7 = 2131362993;
    public static int resA8 = 2131363045;
    public static int resA9 = 2131363097;
    public static int resB0 = 2131362053;
    /**
     * resA1 is 2131362114 but resB1 is 2131362116, so the digit-1 column steps by 2 here before
     * resuming steps of 1.
     */
    public static int resB1 = 2131362116;
    public static int resB2 = 2131362195;
    public static int resB3 = 2131362432;
    public static int resB4 = 2131362499;
    public static int resB5 = 2131362824;
    public static int resB6 = 2131362942;
    public static int resB7 = 2131362994;
    public static int resB8 = 2131363046;
    public static int resB9 = 2131363098;
    public static int resC0 = 2131362054;
    public static int resC1 = 2131362117;
    public static int resC2 = 2131362196;
    public static int resC3 = 2131362433;
    public static int resC4 = 2131362500;
    public static int resC5 = 2131362825;
    public static int resC6 = 2131362943;
    public static int resC7 = 2131362995;
    public static int resC8 = 2131363047;
    public static int resC9 = 2131363099;
    public static int resD0 = 2131362055;
    public static int resD1 = 2131362118;
    public static int resD2 = 2131362197;
    public static int resD3 = 2131362434;
    public static int resD4 = 2131362501;
    public static int resD5 = 2131362826;
    public static int resD6 = 2131362944;
    public static int resD7 = 2131362996;
    public static int resD8 = 2131363048;
    public static int resD9 = 2131363100;
    public static int resE0 = 2131362056;
    public static int resE1 = 2131362120;
    /**
     * resD1 at 2131362118 to resE1 at 2131362120 is another step of 2 in the digit-1 column.
     */
    public static int resE2 = 2131362198;
    public static int resE3 = 2131362435;
    public static int resE4 = 2131362502;
    public static int resE5 = 2131362838;
    public static int resE6 = 2131362945;
    public static int resE7 = 2131362997;
    public static int resE8 = 2131363049;
    public static int resE9 = 2131363101;
    public static int resF0 = 2131362057;
    public static int resF1 = 2131362121;
    public static int resF2 = 2131362199;
    public static int resF3 = 2131362436;
    /**
     * The digit-4 column is sparse. resE4 is 2131362502 and resF4 is 2131362543, a step of 41, and
     * later resR4 at 2131362639 to resS4 at 2131362683 is a step of 44.
     */
    public static int resF4 = 2131362543;
    public static int resF5 = 2131362841;
    public static int resF6 = 2131362946;
    public static int resF7 = 2131362998;
    public static int resF8 = 2131363050;
    public static int resF9 = 2131363102;
    public static int resG0 = 2131362058;
    public static int resG1 = 2131362122;
    public static int resG2 = 2131362200;
    public static int resG3 = 2131362437;
    public static int resG4 = 2131362544;
    public static int resG5 = 2131362842;
    public static int resG6 = 2131362947;
    public static int resG7 = 2131362999;
    public static int resG8 = 2131363051;
    public static int resG9 = 2131363103;
    public static int resH0 = 2131362059;
    public static int resH1 = 2131362123;
    public static int resH2 = 2131362201;
    public static int resH3 = 2131362438;
    public static int resH4 = 2131362545;
    public static int resH5 = 2131362843;
    public static int resH6 = 2131362948;
    public static int resH7 = 2131363000;
    public static int resH8 = 2131363052;
    public static int resH9 = 2131363104;
    public static int resI0 = 2131362060;
    public static int resI1 = 2131362124;
    public static int resI2 = 2131362202;
    public static int resI3 = 2131362439;
    public static int resI4 = 2131362546;
    public static int resI5 = 2131362844;
    public static int resI6 = 2131362949;
    public static int resI7 = 2131363001;
    public static int resI8 = 2131363053;
    public static int resI9 = 2131363105;
    public static int resJ0 = 2131362061;
    public static int resJ1 = 2131362125;
    public static int resJ2 = 2131362203;
    public static int resJ3 = 2131362440;
    public static int resJ4 = 2131362547;
    public static int resJ5 = 2131362845;
    public static int resJ6 = 2131362950;
    public static int resJ7 = 2131363002;
    public static int resJ8 = 2131363054;
    public static int resJ9 = 2131363106;
    public static int resK0 = 2131362062;
    public static int resK1 = 2131362126;
    public static int resK2 = 2131362204;
    public static int resK3 = 2131362441;
    public static int resK4 = 2131362580;
    public static int resK5 = 2131362846;
    public static int resK6 = 2131362951;
    public static int resK7 = 2131363003;
    public static int resK8 = 2131363055;
    public static int resK9 = 2131363107;
    public static int resL0 = 2131362063;
    public static int resL1 = 2131362128;
    public static int resL2 = 2131362205;
    public static int resL3 = 2131362442;
    public static int resL4 = 2131362596;
    public static int resL5 = 2131362883;
    public static int resL6 = 2131362952;
    public static int resL7 = 2131363004;
    public static int resL8 = 2131363056;
    public static int resL9 = 2131363108;
    public static int resM0 = 2131362064;
    public static int resM1 = 2131362129;
    public static int resM2 = 2131362206;
    public static int resM3 = 2131362443;
    public static int resM4 = 2131362622;
    public static int resM5 = 2131362886;
    public static int resM6 = 2131362953;
    public static int resM7 = 2131363005;
    public static int resM8 = 2131363057;
    public static int resM9 = 2131363109;
    public static int resN0 = 2131362065;
    public static int resN1 = 2131362130;
    public static int resN2 = 2131362207;
    public static int resN3 = 2131362444;
    public static int resN4 = 2131362623;
    public static int resN5 = 2131362890;
    public static int resN6 = 2131362954;
    public static int resN7 = 2131363006;
    public static int resN8 = 2131363058;
    public static int resN9 = 2131363110;
    public static int resO0 = 2131362066;
    public static int resO1 = 2131362131;
    public static int resO2 = 2131362208;
    public static int resO3 = 2131362445;
    public static int resO4 = 2131362624;
    public static int resO5 = 2131362903;
    public static int resO6 = 2131362955;
    public static int resO7 = 2131363007;
    public static int resO8 = 2131363059;
    public static int resO9 = 2131363111;
    public static int resP0 = 2131362067;
    public static int resP1 = 2131362132;
    public static int resP2 = 2131362209;
    public static int resP3 = 2131362446;
    public static int resP4 = 2131362625;
    public static int resP5 = 2131362904;
    public static int resP6 = 2131362956;
    public static int resP7 = 2131363008;
    public static int resP8 = 2131363060;
    public static int resP9 = 2131363112;
    public static int resQ0 = 2131362068;
    public static int resQ1 = 2131362133;
    public static int resQ2 = 2131362210;
    public static int resQ3 = 2131362447;
    public static int resQ4 = 2131362627;
    public static int resQ5 = 2131362905;
    public static int resQ6 = 2131362957;
    public static int resQ7 = 2131363009;
    public static int resQ8 = 2131363061;
    public static int resQ9 = 2131363113;
    public static int resR0 = 2131362069;
    public static int resR1 = 2131362136;
    public static int resR2 = 2131362211;
    public static int resR3 = 2131362448;
    public static int resR4 = 2131362639;
    public static int resR5 = 2131362906;
    public static int resR6 = 2131362958;
    public static int resR7 = 2131363010;
    public static int resR8 = 2131363062;
    public static int resR9 = 2131363114;
    public static int resS0 = 2131362070;
    /**
     * resR1 at 2131362136 to resS1 at 2131362149 is a step of 13, the widest in the uppercase
     * digit-1 column.
     */
    public static int resS1 = 2131362149;
    public static int resS2 = 2131362213;
    public static int resS3 = 2131362449;
    public static int resS4 = 2131362683;
    public static int resS5 = 2131362907;
    public static int resS6 = 2131362959;
    public static int resS7 = 2131363011;
    public static int resS8 = 2131363063;
    public static int resS9 = 2131363115;
    public static int resT0 = 2131362071;
    public static int resT1 = 2131362150;
    public static int resT2 = 2131362216;
    public static int resT3 = 2131362450;
    public static int resT4 = 2131362687;
    public static int resT5 = 2131362908;
    public static int resT6 = 2131362960;
    public static int resT7 = 2131363012;
    public static int resT8 = 2131363064;
    public static int resT9 = 2131363116;
    public static int resU0 = 2131362072;
    public static int resU1 = 2131362151;
    public static int resU2 = 2131362217;
    public static int resU3 = 2131362451;
    public static int resU4 = 2131362688;
    public static int resU5 = 2131362909;
    public static int resU6 = 2131362961;
    public static int resU7 = 2131363013;
    public static int resU8 = 2131363065;
    public static int resU9 = 2131363117;
    /**
     * resU0 closes a run of steps of 1 that began at resA0, since 2131362052 + 20 = 2131362072.
     * resV0 then jumps to 2131362076, a step of 4.
     */
    public static int resV0 = 2131362076;
    public static int resV1 = 2131362152;
    public static int resV2 = 2131362218;
    public static int resV3 = 2131362452;
    public static int resV4 = 2131362689;
    public static int resV5 = 2131362910;
    public static int resV6 = 2131362962;
    public static int resV7 = 2131363014;
    public static int resV8 = 2131363066;
    public static int resV9 = 2131363118;
    public static int resW0 = 2131362077;
    public static int resW1 = 2131362154;
    public static int resW2 = 2131362221;
    public static int resW3 = 2131362453;
    public static int resW4 = 2131362694;
    public static int resW5 = 2131362911;
    public static int resW6 = 2131362963;
    public static int resW7 = 2131363015;
    public static int resW8 = 2131363067;
    public static int resW9 = 2131363119;
    public static int resX0 = 2131362078;
    public static int resX1 = 2131362155;
    public static int resX2 = 2131362229;
    public static int resX3 = 2131362454;
    public static int resX4 = 2131362696;
    public static int resX5 = 2131362912;
    public static int resX6 = 2131362964;
    public static int resX7 = 2131363016;
    public static int resX8 = 2131363068;
    /**
     * The digit-9 column steps by 1 from resA9 at 2131363097 to resW9 at 2131363119. resX9 jumps
     * to 2131363125, and resY9 and resZ9 follow at 2131363126 and 2131363127.
     */
    public static int resX9 = 2131363125;
    public static int resY0 = 2131362079;
    public static int resY1 = 2131362156;
    public static int resY2 = 2131362295;
    public static int resY3 = 2131362455;
    public static int resY4 = 2131362697;
    public static int resY5 = 2131362913;
    public static int resY6 = 2131362965;
    public static int resY7 = 2131363017;
    public static int resY8 = 2131363069;
    public static int resY9 = 2131363126;
    public static int resZ0 = 2131362080;
    public static int resZ1 = 2131362157;
    public static int resZ2 = 2131362296;
    public static int resZ3 = 2131362456;
    public static int resZ4 = 2131362702;
    public static int resZ5 = 2131362914;
    public static int resZ6 = 2131362966;
    public static int resZ7 = 2131363018;
    public static int resZ8 = 2131363070;
    /**
     * resZ9 at 2131363127 is the highest uppercase value, and resLowerAa at 2131363128 is one
     * above it.
     */
    public static int resZ9 = 2131363127;
    
    /**
     * The lowercase names run from resLowerA to resLowerZ, each letter followed by its digit
     * fields 0 to 9 and, for letters A to J only, one more field ending in a. Each lowercase digit
     * column ends one below the uppercase column with the same digit except digit 4, as resLowerZ0
     * at 2131362051 sits just under resA0 at 2131362052. resLowerA, at 2131361842, is the lowest
     * literal in the class.
     */
    public static int resLowerA = 2131361842;
    /**
     * resLowerA0 at 2131361962 is one above resZ at 2131361961, so the lowercase digit-0 column
     * begins right where the uppercase column without a digit ends.
     */
    public static int resLowerA0 = 2131361962;
    public static int resLowerA1 = 2131362081;
    public static int resLowerA2 = 2131362158;
    public static int resLowerA3 = 2131362297;
    public static int resLowerA4 = 2131362457;
    public static int resLowerA5 = 2131362713;
    public static int resLowerA6 = 2131362915;
    public static int resLowerA7 = 2131362967;
    public static int resLowerA8 = 2131363019;
    public static int resLowerA9 = 2131363071;
    /**
     * resLowerAa at 2131363128 begins the last group. The ten fields ending in a, for letters A to
     * J, rise from here to resLowerJa at 2131363160 and lie above every other literal in the
     * class.
     */
    public static int resLowerAa = 2131363128;
    /**
     * resLowerB is 19 above resLowerA, going from 2131361842 to 2131361861, and resLowerC is a
     * further 32 up at 2131361893. Only then do steps of 1 take over, from resLowerC through
     * resLowerF.
     */
    public static int resLowerB = 2131361861;
    public static int resLowerB0 = 2131361963;
    public static int resLowerB1 = 2131362082;
    public static int resLowerB2 = 2131362159;
    public static int resLowerB3 = 2131362298;
    public static int resLowerB4 = 2131362458;
    public static int resLowerB5 = 2131362714;
    public static int resLowerB6 = 2131362916;
    public static int resLowerB7 = 2131362968;
    public static int resLowerB8 = 2131363020;
    public static int resLowerB9 = 2131363072;
    public static int resLowerBa = 2131363129;
    public static int resLowerC = 2131361893;
    public static int resLowerC0 = 2131361969;
    public static int resLowerC1 = 2131362083;
    public static int resLowerC2 = 2131362160;
    public static int resLowerC3 = 2131362299;
    public static int resLowerC4 = 2131362459;
    public static int resLowerC5 = 2131362715;
    public static int resLowerC6 = 2131362917;
    public static int resLowerC7 = 2131362969;
    public static int resLowerC8 = 2131363021;
    public static int resLowerC9 = 2131363073;
    public static int resLowerCa = 2131363130;
    public static int resLowerD = 2131361894;
    public static int resLowerD0 = 2131361970;
    public static int resLowerD1 = 2131362084;
    public static int resLowerD2 = 2131362161;
    public static int resLowerD3 = 2131362300;
    public static int resLowerD4 = 2131362460;
    public static int resLowerD5 = 2131362716;
    public static int resLowerD6 = 2131362918;
    public static int resLowerD7 = 2131362970;
    public static int resLowerD8 = 2131363022;
    public static int resLowerD9 = 2131363074;
    public static int resLowerDa = 2131363131;
    public static int resLowerE = 2131361895;
    /**
     * Inside the lowercase digit-0 column, resLowerD0 at 2131361970 to resLowerE0 at 2131362003 is
     * a step of 33.
     */
    public static int resLowerE0 = 2131362003;
    public static int resLowerE1 = 2131362085;
    public static int resLowerE2 = 2131362162;
    public static int resLowerE3 = 2131362332;
    public static int resLowerE4 = 2131362461;
    public static int resLowerE5 = 2131362723;
    public static int resLowerE6 = 2131362919;
    public static int resLowerE7 = 2131362971;
    public static int resLowerE8 = 2131363023;
    public static int resLowerE9 = 2131363075;
    public static int resLowerEa = 2131363135;
    public static int resLowerF = 2131361896;
    public static int resLowerF0 = 2131362008;
    public static int resLowerF1 = 2131362086;
    public static int resLowerF2 = 2131362163;
    public static int resLowerF3 = 2131362355;
    public static int resLowerF4 = 2131362462;
    public static int resLowerF5 = 2131362724;
    public static int resLowerF6 = 2131362920;
    public static int resLowerF7 = 2131362972;
    public static int resLowerF8 = 2131363024;
    public static int resLowerF9 = 2131363076;
    public static int resLowerFa = 2131363137;
    public static int resLowerG = 2131361901;
    public static int resLowerG0 = 2131362009;
    public static int resLowerG1 = 2131362087;
    public static int resLowerG2 = 2131362164;
    public static int resLowerG3 = 2131362383;
    public static int resLowerG4 = 2131362463;
    public static int resLowerG5 = 2131362725;
    public static int resLowerG6 = 2131362921;
    public static int resLowerG7 = 2131362973;
    public static int resLowerG8 = 2131363025;
    public static int resLowerG9 = 2131363077;
    public static int resLowerGa = 2131363145;
    public static int resLowerH = 2131361903;
    public static int resLowerH0 = 2131362010;
    public static int resLowerH1 = 2131362088;
    public static int resLowerH2 = 2131362166;
    public static int resLowerH3 = 2131362384;
    public static int resLowerH4 = 2131362464;
    public static int resLowerH5 = 2131362726;
    public static int resLowerH6 = 2131362922;
    public static int resLowerH7 = 2131362974;
    public static int resLowerH8 = 2131363026;
    public static int resLowerH9 = 2131363078;
    public static int resLowerHa = 2131363146;
    public static int resLowerI = 2131361904;
    public static int resLowerI0 = 2131362011;
    public static int resLowerI1 = 2131362089;
    public static int resLowerI2 = 2131362167;
    public static int resLowerI3 = 2131362401;
    public static int resLowerI4 = 2131362465;
    public static int resLowerI5 = 2131362727;
    public static int resLowerI6 = 2131362923;
    public static int resLowerI7 = 2131362975;
    public static int resLowerI8 = 2131363027;
    public static int resLowerI9 = 2131363079;
    public static int resLowerIa = 2131363159;
    public static int resLowerJ = 2131361905;
    public static int resLowerJ0 = 2131362012;
    public static int resLowerJ1 = 2131362090;
    public static int resLowerJ2 = 2131362168;
    public static int resLowerJ3 = 2131362402;
    public static int resLowerJ4 = 2131362466;
    public static int resLowerJ5 = 2131362728;
    public static int resLowerJ6 = 2131362924;
    public static int resLowerJ7 = 2131362976;
    public static int resLowerJ8 = 2131363028;
    public static int resLowerJ9 = 2131363080;
    public static int resLowerJa = 2131363160;
    /**
     * Letters K to Z have no field ending in a; each of these letters ends at its digit-9 field.
     */
    public static int resLowerK = 2131361906;
    public static int resLowerK0 = 2131362013;
    public static int resLowerK1 = 2131362091;
    public static int resLowerK2 = 2131362171;
    public static int resLowerK3 = 2131362403;
    public static int resLowerK4 = 2131362467;
    public static int resLowerK5 = 2131362729;
    public static int resLowerK6 = 2131362925;
    public static int resLowerK7 = 2131362977;
    public static int resLowerK8 = 2131363029;
    public static int resLowerK9 = 2131363081;
    public static int resLowerL = 2131361907;
    public static int resLowerL0 = 2131362014;
    public static int resLowerL1 = 2131362094;
    public static int resLowerL2 = 2131362172;
    public static int resLowerL3 = 2131362416;
    public static int resLowerL4 = 2131362468;
    public static int resLowerL5 = 2131362730;
    public static int resLowerL6 = 2131362926;
    public static int resLowerL7 = 2131362978;
    public static int resLowerL8 = 2131363030;
    public static int resLowerL9 = 2131363082;
    public static int resLowerM = 2131361908;
    public static int resLowerM0 = 2131362015;
    public static int resLowerM1 = 2131362097;
    public static int resLowerM2 = 2131362173;
    public static int resLowerM3 = 2131362417;
    public static int resLowerM4 = 2131362469;
    public static int resLowerM5 = 2131362731;
    public static int resLowerM6 = 2131362927;
    public static int resLowerM7 = 2131362979;
    public static int resLowerM8 = 2131363031;
    public static int resLowerM9 = 2131363083;
    public static int resLowerN = 2131361909;
    public static int resLowerN0 = 2131362016;
    public static int resLowerN1 = 2131362098;
    public static int resLowerN2 = 2131362175;
    public static int resLowerN3 = 2131362418;
    public static int resLowerN4 = 2131362470;
    public static int resLowerN5 = 2131362732;
    public static int resLowerN6 = 2131362928;
    public static int resLowerN7 = 2131362980;
    public static int resLowerN8 = 2131363032;
    public static int resLowerN9 = 2131363084;
    public static int resLowerO = 2131361910;
    public static int resLowerO0 = 2131362017;
    public static int resLowerO1 = 2131362099;
    public static int resLowerO2 = 2131362176;
    public static int resLowerO3 = 2131362419;
    public static int resLowerO4 = 2131362471;
    public static int resLowerO5 = 2131362733;
    public static int resLowerO6 = 2131362929;
    public static int resLowerO7 = 2131362981;
    public static int resLowerO8 = 2131363033;
    public static int resLowerO9 = 2131363085;
    public static int resLowerP = 2131361911;
    public static int resLowerP0 = 2131362018;
    public static int resLowerP1 = 2131362100;
    public static int resLowerP2 = 2131362177;
    public static int resLowerP3 = 2131362420;
    public static int resLowerP4 = 2131362472;
    public static int resLowerP5 = 2131362734;
    public static int resLowerP6 = 2131362930;
    public static int resLowerP7 = 2131362982;
    public static int resLowerP8 = 2131363034;
    public static int resLowerP9 = 2131363086;
    public static int resLowerQ = 2131361912;
    public static int resLowerQ0 = 2131362025;
    public static int resLowerQ1 = 2131362101;
    public static int resLowerQ2 = 2131362178;
    public static int resLowerQ3 = 2131362421;
    public static int resLowerQ4 = 2131362473;
    public static int resLowerQ5 = 2131362735;
    public static int resLowerQ6 = 2131362931;
    public static int resLowerQ7 = 2131362983;
    public static int resLowerQ8 = 2131363035;
    public static int resLowerQ9 = 2131363087;
    public static int resLowerR = 2131361913;
    public static int resLowerR0 = 2131362029;
    public static int resLowerR1 = 2131362102;
    public static int resLowerR2 = 2131362179;
    public static int resLowerR3 = 2131362422;
    public static int resLowerR4 = 2131362474;
    public static int resLowerR5 = 2131362736;
    public static int resLowerR6 = 2131362932;
    public static int resLowerR7 = 2131362984;
    public static int resLowerR8 = 2131363036;
    public static int resLowerR9 = 2131363088;
    public static int resLowerS = 2131361914;
    public static int resLowerS0 = 2131362031;
    public static int resLowerS1 = 2131362104;
    public static int resLowerS2 = 2131362180;
    public static int resLowerS3 = 2131362423;
    public static int resLowerS4 = 2131362475;
    public static int resLowerS5 = 2131362743;
    public static int resLowerS6 = 2131362933;
    public static int resLowerS7 = 2131362985;
    public static int resLowerS8 = 2131363037;
    public static int resLowerS9 = 2131363089;
    public static int resLowerT = 2131361915;
    public static int resLowerT0 = 2131362032;
    public static int resLowerT1 = 2131362105;
    public static int resLowerT2 = 2131362181;
    public static int resLowerT3 = 2131362424;
    public static int resLowerT4 = 2131362476;
    public static int resLowerT5 = 2131362744;
    public static int resLowerT6 = 2131362934;
    public static int resLowerT7 = 2131362986;
    public static int resLowerT8 = 2131363038;
    public static int resLowerT9 = 2131363090;
    public static int resLowerU = 2131361916;
    public static int resLowerU0 = 2131362033;
    public static int resLowerU1 = 2131362106;
    public static int resLowerU2 = 2131362182;
    public static int resLowerU3 = 2131362425;
    public static int resLowerU4 = 2131362477;
    public static int resLowerU5 = 2131362753;
    public static int resLowerU6 = 2131362935;
    public static int resLowerU7 = 2131362987;
    public static int resLowerU8 = 2131363039;
    public static int resLowerU9 = 2131363091;
    public static int resLowerV = 2131361918;
    public static int resLowerV0 = 2131362044;
    public static int resLowerV1 = 2131362107;
    public static int resLowerV2 = 2131362183;
    public static int resLowerV3 = 2131362426;
    public static int resLowerV4 = 2131362478;
    public static int resLowerV5 = 2131362788;
    public static int resLowerV6 = 2131362936;
    public static int resLowerV7 = 2131362988;
    public static int resLowerV8 = 2131363040;
    public static int resLowerV9 = 2131363092;
    public static int resLowerW = 2131361919;
    public static int resLowerW0 = 2131362046;
    public static int resLowerW1 = 2131362108;
    public static int resLowerW2 = 2131362184;
    public static int resLowerW3 = 2131362427;
    public static int resLowerW4 = 2131362479;
    public static int resLowerW5 = 2131362792;
    public static int resLowerW6 = 2131362937;
    public static int resLowerW7 = 2131362989;
    public static int resLowerW8 = 2131363041;
    public static int resLowerW9 = 2131363093;
    public static int resLowerX = 2131361920;
    public static int resLowerX0 = 2131362049;
    public static int resLowerX1 = 2131362111;
    public static int resLowerX2 = 2131362187;
    public static int resLowerX3 = 2131362428;
    public static int resLowerX4 = 2131362480;
    public static int resLowerX5 = 2131362820;
    public static int resLowerX6 = 2131362938;
    public static int resLowerX7 = 2131362990;
    public static int resLowerX8 = 2131363042;
    public static int resLowerX9 = 2131363094;
    public static int resLowerY = 2131361921;
    public static int resLowerY0 = 2131362050;
    public static int resLowerY1 = 2131362112;
    public static int resLowerY2 = 2131362192;
    public static int resLowerY3 = 2131362429;
    public static int resLowerY4 = 2131362481;
    public static int resLowerY5 = 2131362821;
    public static int resLowerY6 = 2131362939;
    public static int resLowerY7 = 2131362991;
    public static int resLowerY8 = 2131363043;
    public static int resLowerY9 = 2131363095;
    public static int resLowerZ = 2131361923;
    public static int resLowerZ0 = 2131362051;
    public static int resLowerZ1 = 2131362113;
    public static int resLowerZ2 = 2131362193;
    public static int resLowerZ3 = 2131362430;
    /**
     * resLowerZ4 at 2131362482 ends a run of steps of 1 that began at resLowerA4, 2131362457.
     * Unlike the other digit columns, the uppercase digit-4 column does not start one above it,
     * since resA4 is 2131362498.
     */
    public static int resLowerZ4 = 2131362482;
    /**
     * resLowerZ5 at 2131362822 sits one below resA5 at 2131362823, the usual join between a
     * lowercase column and the uppercase column with the same digit.
     */
    public static int resLowerZ5 = 2131362822;
    public static int resLowerZ6 = 2131362940;
    public static int resLowerZ7 = 2131362992;
    public static int resLowerZ8 = 2131363044;
    /**
     * resLowerZ9 at 2131363096 ends the lowercase digit-9 column, one below resA9 at 2131363097.
     */
    public static int resLowerZ9 = 2131363096;
    /**
     * Unlike every field above, this one takes no literal: it copies the int in R.id.compose_view
     * when the class is initialized. Since it holds a copy of a primitive, reassigning this field
     * leaves R.id untouched, and callers reading compose_view see whatever was assigned last.
     */
    public static int compose_view = R.id.compose_view;
    /**
     * Copies another R.id entry into a shorter field name at class initialization. Like
     * compose_view, it is a plain int copy read once, so it can be reassigned without touching
     * R.id.
     */
    public static int actionVolumeToGuide = R.id.action_aceDashcamSettingVolumeFragment_to_aceDashcamSettingGuideFragment;
}
