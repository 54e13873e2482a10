/*
 * Holds a table of 87 public static int values, one or two per letter, which other code reads by
 * field name; nothing here computes or checks them. The values fill 2131558428 to 2131558514 with
 * no gaps or repeats, in four runs of consecutive numbers. The fields are static but not final, so
 * each is one shared slot: any class may overwrite it at runtime, and readers get the current
 * value rather than one fixed when they were compiled.
 */
package com.torvatec.ace3;

/**
 * Being abstract, the class cannot be instantiated directly, so its fields are reached through the
 * class name.
 */
public abstract class ResourceIdBlockOne {
    /**
     * The upper-case run goes from idUpperA at 2131558454 to idUpperZ at 2131558479, one step per
     * letter, starting right after idLowerZ at 2131558453.
     */
    public static int idUpperA = 2131558454;
    /**
     * The suffix-0 upper-case run continues after idLowerZ0: idUpperA0 is 2131558506, which is
     * idUpperA plus 52, and idUpperI0 at 2131558514 is the largest value.
     */
    public static int idUpperA0 = 2131558506;
    public static int idUpperB = 2131558455;
    public static int idUpperB0 = 2131558507;
    public static int idUpperC = 2131558456;
    public static int idUpperC0 = 2131558508;
    public static int idUpperD = 2131558457;
    public static int idUpperD0 = 2131558509;
    public static int idUpperE = 2131558458;
    public static int idUpperE0 = 2131558510;
    public static int idUpperF = 2131558459;
    public static int idUpperF0 = 2131558511;
    public static int idUpperG = 2131558460;
    public static int idUpperG0 = 2131558512;
    public static int idUpperH = 2131558461;
    public static int idUpperH0 = 2131558513;
    public static int idUpperI = 2131558462;
    public static int idUpperI0 = 2131558514;
    public static int idUpperJ = 2131558463;
    public static int idUpperK = 2131558464;
    public static int idUpperL = 2131558465;
    public static int idUpperM = 2131558466;
    public static int idUpperN = 2131558467;
    public static int idUpperO = 2131558468;
    public static int idUpperP = 2131558469;
    public static int idUpperQ = 2131558470;
    public static int idUpperR = 2131558471;
    public static int idUpperS = 2131558472;
    public static int idUpperT = 2131558473;
    public static int idUpperU = 2131558474;
    public static int idUpperV = 2131558475;
    public static int idUpperW = 2131558476;
    public static int idUpperX = 2131558477;
    public static int idUpperY = 2131558478;
    public static int idUpperZ = 2131558479;
    /**
     * idLowerA at 2131558428 is the smallest value, and each later letter adds one, so idLowerZ is
     * 2131558428 + 25 = 2131558453.
     */
    public static int idLowerA = 2131558428;
    /**
     * Each lower-case letter has a suffix-0 partner exactly 52 above it, for example idLowerA0 =
     * 2131558428 + 52 = 2131558480.
     */
    public static int idLowerA0 = 2131558480;
    public static int idLowerB = 2131558429;
    public static int idLowerB0 = 2131558481;
    public static int idLowerC = 2131558430;
    public static int idLowerC0 = 2131558482;
    public static int idLowerD = 2131558431;
    public static int idLowerD0 = 2131558483;
    public static int idLowerE = 2131558432;
    public static int idLowerE0 = 2131558484;
    public static int idLowerF = 2131558433;
    public static int idLowerF0 = 2131558485;
    public static int idLowerG = 2131558434;
    public static int idLowerG0 = 2131558486;
    public static int idLowerH = 2131558435;
    public static int idLowerH0 = 2131558487;
    public static int idLowerI = 2131558436;
    public static int idLowerI0 = 2131558488;
    public static int idLowerJ = 2131558437;
    public static int idLowerJ0 = 2131558489;
    public static int idLowerK = 2131558438;
    public static int idLowerK0 = 2131558490;
    public static int idLowerL = 2131558439;
    public static int idLowerL0 = 2131558491;
    public static int idLowerM = 2131558440;
    public static int idLowerM0 = 2131558492;
    public static int idLowerN = 2131558441;
    public static int idLowerN0 = 2131558493;
    public static int idLowerO = 2131558442;
    public static int idLowerO0 = 2131558494;
    public static int idLowerP = 2131558443;
    public static int idLowerP0 = 2131558495;
    public static int idLowerQ = 2131558444;
    public static int idLowerQ0 = 2131558496;
    public static int idLowerR = 2131558445;
    public static int idLowerR0 = 2131558497;
    public static int idLowerS = 2131558446;
    public static int idLowerS0 = 2131558498;
    public static int idLowerT = 2131558447;
    public static int idLowerT0 = 2131558499;
    public static int idLowerU = 2131558448;
    public static int idLowerU0 = 2131558500;
    public static int idLowerV = 2131558449;
    public static int idLowerV0 = 2131558501;
    public static int idLowerW = 2131558450;
    public static int idLowerW0 = 2131558502;
    public static int idLowerX = 2131558451;
    public static int idLowerX0 = 2131558503;
    public static int idLowerY = 2131558452;
    public static int idLowerY0 = 2131558504;
    public static int idLowerZ = 2131558453;
    public static int idLowerZ0 = 2131558505;
}
