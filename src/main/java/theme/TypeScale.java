/*
 * Keeps 182 dimensions as named final fields, but their meaning is their position: the public
 * constructor lists them in position order, the private constructor fills each field from one
 * array index, and values() packs them back in the same order. copy, equals and hashCode all work
 * on the array from values(), so the three lists must stay in step. A field placed at a different
 * index in one of them would make copy replace the wrong dimension and equality compare mismatched
 * values. Instances are never changed after construction; copy returns a new one.
 */
package theme;

import java.util.Arrays;

/**
 * The theme's set of 182 dimensions (Dp values, held as floats), provided through
 * AdTheme.typeScaleProvider and built once in TypeScaleDefaults. The constructor takes the values in
 * declaration order. Only the names the code reads are named; which position they hold follows
 * the copies made by the callers (position 20, set to 4 around a surfaced image, is the corner size;
 * position 55, set to 0 under a header spacer, is the header spacing) and the default values; the
 * names read through theme.AppTheme (paddings, spacings, image size) are placed the same way.
 * Compared and hashed by value, as the Compose changed() check of ProvideTypeScale needs.
 */
public final class TypeScale {
    /**
     * Position 0. Each field's position comes from the constructor lists and values(), not from
     * where it is declared here.
     */
    public final float contentPadding;
    public final float dimen1;
    public final float buttonPadding;
    public final float topSpacing;
    /**
     * Position 4, in the block copy governs with mask0 and value0.
     */
    public final float pageSize;
    public final float buttonHeight;
    public final float dimen6;
    public final float bottomSpacing;
    public final float buttonSpacing;
    public final float topPadding;
    public final float horizontalPadding;
    /**
     * Position 11; in copy it follows bit 11 of mask0.
     */
    public final float iconSize;
    public final float bottomPadding;
    public final float contentSpacing;
    /**
     * Position 14, the image size that theme.AppTheme callers read; in copy it follows bit 14 of
     * mask0.
     */
    public final float imageSize;
    public final float dimen15;
    public final float iconPadding;
    public final float dimen17;
    public final float dimen18;
    public final float spacing;
    /**
     * Position 20, bit 20 of mask0. To set only this value to 4, copy needs value0 = 4, mask0 =
     * ~(1 << 20), which is 0xFFEFFFFF, and -1 for the other three masks.
     */
    public final float cornerSize;
    public final float indicatorSize;
    public final float spacingLarge;
    public final float stepSize;
    public final float itemSpacing;
    public final float dimen25;
    public final float spacerHeight;
    public final float paragraphSpacing;
    public final float dimen28;
    public final float dimen29;
    /**
     * Position 30, the last but one that mask0 covers; bit 30 of mask0 decides whether copy
     * replaces it.
     */
    public final float paddingXxl;
    public final float dimen31;
    /**
     * Position 32, the first in mask1's block, so copy governs it with bit 0 of mask1 and replaces
     * it with value1.
     */
    public final float dimen32;
    public final float dimen33;
    public final float dimen34;
    public final float dimen35;
    public final float dimen36;
    public final float dimen37;
    public final float dimen38;
    public final float dimen39;
    public final float dimen40;
    public final float dimen41;
    public final float dimen42;
    public final float dimen43;
    public final float dimen44;
    public final float dimen45;
    public final float dimen46;
    public final float dimen47;
    public final float dimen48;
    public final float dimen49;
    public final float dimen50;
    public final float dimen51;
    public final float dimen52;
    public final float dimen53;
    public final float dimen54;
    /**
     * Position 55, bit 23 of mask1 (55 - 32). A copy with value1 = 0 and mask1 = ~(1 << 23) zeroes
     * only this field and keeps the rest of that block.
     */
    public final float headerSpacing;
    public final float dimen56;
    public final float dimen57;
    public final float dimen58;
    public final float dimen59;
    public final float dimen60;
    public final float dimen61;
    public final float dimen62;
    /**
     * Position 63, bit 31 of mask1, which is its sign bit. Copy replaces it only when mask1 is
     * non-negative, for example 0x7FFFFFFF.
     */
    public final float dimen63;
    /**
     * Position 64, the start of mask2's block, where value2 is the replacement.
     */
    public final float dimen64;
    public final float dimen65;
    public final float dimen66;
    public final float dimen67;
    public final float dimen68;
    public final float dimen69;
    public final float dimen70;
    public final float dimen71;
    public final float dimen72;
    public final float dimen73;
    public final float dimen74;
    public final float dimen75;
    public final float dimen76;
    public final float dimen77;
    public final float dimen78;
    public final float dimen79;
    public final float dimen80;
    public final float dimen81;
    public final float dimen82;
    public final float dimen83;
    public final float dimen84;
    public final float dimen85;
    public final float dimen86;
    public final float dimen87;
    public final float dimen88;
    public final float dimen89;
    public final float dimen90;
    public final float dimen91;
    public final float dimen92;
    public final float dimen93;
    public final float dimen94;
    public final float dimen95;
    /**
     * Position 96, the start of mask3's block, the last block copy can change.
     */
    public final float dimen96;
    public final float dimen97;
    public final float dimen98;
    public final float dimen99;
    public final float dimen100;
    public final float dimen101;
    public final float dimen102;
    public final float dimen103;
    public final float dimen104;
    public final float dimen105;
    public final float dimen106;
    public final float dimen107;
    public final float dimen108;
    public final float dimen109;
    public final float dimen110;
    public final float dimen111;
    public final float dimen112;
    public final float dimen113;
    public final float dimen114;
    public final float dimen115;
    public final float dimen116;
    public final float dimen117;
    public final float dimen118;
    public final float dimen119;
    public final float dimen120;
    public final float dimen121;
    public final float dimen122;
    public final float dimen123;
    public final float dimen124;
    public final float dimen125;
    public final float dimen126;
    /**
     * Position 127, bit 31 of mask3, the highest position copy can replace.
     */
    public final float dimen127;
    /**
     * Position 128. From here to 181, 54 values in all, copy always keeps the current value
     * whatever the masks say.
     */
    public final float dimen128;
    public final float dimen129;
    public final float dimen130;
    public final float dimen131;
    public final float dimen132;
    public final float dimen133;
    public final float dimen134;
    public final float dimen135;
    public final float dimen136;
    public final float dimen137;
    public final float dimen138;
    public final float dimen139;
    public final float dimen140;
    public final float dimen141;
    public final float dimen142;
    public final float dimen143;
    public final float dimen144;
    public final float dimen145;
    public final float dimen146;
    public final float dimen147;
    public final float dimen148;
    public final float dimen149;
    public final float dimen150;
    public final float dimen151;
    public final float dimen152;
    public final float dimen153;
    public final float dimen154;
    public final float dimen155;
    public final float dimen156;
    public final float dimen157;
    public final float dimen158;
    public final float dimen159;
    public final float dimen160;
    public final float dimen161;
    public final float dimen162;
    public final float dimen163;
    public final float dimen164;
    public final float dimen165;
    public final float dimen166;
    public final float dimen167;
    public final float dimen168;
    public final float dimen169;
    public final float dimen170;
    public final float dimen171;
    public final float dimen172;
    public final float dimen173;
    public final float dimen174;
    public final float dimen175;
    public final float dimen176;
    public final float dimen177;
    public final float dimen178;
    public final float dimen179;
    public final float dimen180;
    /**
     * Position 181, the last one; the arrays built here hold 182 entries, indices 0 to 181.
     */
    public final float dimen181;

    /**
     * Takes all 182 values in position order. A new dimension has to go in at the same place here,
     * in the array below, in the private constructor and in values(), or every later position
     * shifts.
     */
    public TypeScale(float contentPadding, float dimen1, float buttonPadding, float topSpacing, float pageSize, float buttonHeight, float dimen6, float bottomSpacing, float buttonSpacing, float topPadding, float horizontalPadding, float iconSize, float bottomPadding, float contentSpacing, float imageSize, float dimen15, float iconPadding, float dimen17, float dimen18, float spacing, float cornerSize, float indicatorSize, float spacingLarge, float stepSize, float itemSpacing, float dimen25, float spacerHeight, float paragraphSpacing, float dimen28, float dimen29, float paddingXxl, float dimen31, float dimen32, float dimen33, float dimen34, float dimen35, float dimen36, float dimen37, float dimen38, float dimen39, float dimen40, float dimen41, float dimen42, float dimen43, float dimen44, float dimen45, float dimen46, float dimen47, float dimen48, float dimen49, float dimen50, float dimen51, float dimen52, float dimen53, float dimen54, float headerSpacing, float dimen56, float dimen57, float dimen58, float dimen59, float dimen60, float dimen61, float dimen62, float dimen63, float dimen64, float dimen65, float dimen66, float dimen67, float dimen68, float dimen69, float dimen70, float dimen71, float dimen72, float dimen73, float dimen74, float dimen75, float dimen76, float dimen77, float dimen78, float dimen79, float dimen80, float dimen81, float dimen82, float dimen83, float dimen84, float dimen85, float dimen86, float dimen87, float dimen88, float dimen89, float dimen90, float dimen91, float dimen92, float dimen93, float dimen94, float dimen95, float dimen96, float dimen97, float dimen98, float dimen99, float dimen100, float dimen101, float dimen102, float dimen103, float dimen104, float dimen105, float dimen106, float dimen107, float dimen108, float dimen109, float dimen110, float dimen111, float dimen112, float dimen113, float dimen114, float dimen115, float dimen116, float dimen117, float dimen118, float dimen119, float dimen120, float dimen121, float dimen122, float dimen123, float dimen124, float dimen125, float dimen126, float dimen127, float dimen128, float dimen129, float dimen130, float dimen131, float dimen132, float dimen133, float dimen134, float dimen135, float dimen136, float dimen137, float dimen138, float dimen139, float dimen140, float dimen141, float dimen142, float dimen143, float dimen144, float dimen145, float dimen146, float dimen147, float dimen148, float dimen149, float dimen150, float dimen151, float dimen152, float dimen153, float dimen154, float dimen155, float dimen156, float dimen157, float dimen158, float dimen159, float dimen160, float dimen161, float dimen162, float dimen163, float dimen164, float dimen165, float dimen166, float dimen167, float dimen168, float dimen169, float dimen170, float dimen171, float dimen172, float dimen173, float dimen174, float dimen175, float dimen176, float dimen177, float dimen178, float dimen179, float dimen180, float dimen181) {
        // Wraps the parameters in one array so the private constructor is the only place that maps
        // indices to fields.
        this(new float[]{contentPadding, dimen1, buttonPadding, topSpacing, pageSize, buttonHeight, dimen6, bottomSpacing, buttonSpacing, topPadding, horizontalPadding, iconSize, bottomPadding, contentSpacing, imageSize, dimen15, iconPadding, dimen17, dimen18, spacing, cornerSize, indicatorSize, spacingLarge, stepSize, itemSpacing, dimen25, spacerHeight, paragraphSpacing, dimen28, dimen29, paddingXxl, dimen31, dimen32, dimen33, dimen34, dimen35, dimen36, dimen37, dimen38, dimen39, dimen40, dimen41, dimen42, dimen43, dimen44, dimen45, dimen46, dimen47, dimen48, dimen49, dimen50, dimen51, dimen52, dimen53, dimen54, headerSpacing, dimen56, dimen57, dimen58, dimen59, dimen60, dimen61, dimen62, dimen63, dimen64, dimen65, dimen66, dimen67, dimen68, dimen69, dimen70, dimen71, dimen72, dimen73, dimen74, dimen75, dimen76, dimen77, dimen78, dimen79, dimen80, dimen81, dimen82, dimen83, dimen84, dimen85, dimen86, dimen87, dimen88, dimen89, dimen90, dimen91, dimen92, dimen93, dimen94, dimen95, dimen96, dimen97, dimen98, dimen99, dimen100, dimen101, dimen102, dimen103, dimen104, dimen105, dimen106, dimen107, dimen108, dimen109, dimen110, dimen111, dimen112, dimen113, dimen114, dimen115, dimen116, dimen117, dimen118, dimen119, dimen120, dimen121, dimen122, dimen123, dimen124, dimen125, dimen126, dimen127, dimen128, dimen129, dimen130, dimen131, dimen132, dimen133, dimen134, dimen135, dimen136, dimen137, dimen138, dimen139, dimen140, dimen141, dimen142, dimen143, dimen144, dimen145, dimen146, dimen147, dimen148, dimen149, dimen150, dimen151, dimen152, dimen153, dimen154, dimen155, dimen156, dimen157, dimen158, dimen159, dimen160, dimen161, dimen162, dimen163, dimen164, dimen165, dimen166, dimen167, dimen168, dimen169, dimen170, dimen171, dimen172, dimen173, dimen174, dimen175, dimen176, dimen177, dimen178, dimen179, dimen180, dimen181});
    }

    /**
     * Reads indices 0 to 181 from v. An array shorter than 182 throws
     * ArrayIndexOutOfBoundsException at its first missing index, and entries past 181 are ignored.
     * It is reached from the public constructor and from copy.
     */
    private TypeScale(float[] v) {
        this.contentPadding = v[0];
        this.dimen1 = v[1];
        this.buttonPadding = v[2];
        this.topSpacing = v[3];
        this.pageSize = v[4];
        this.buttonHeight = v[5];
        this.dimen6 = v[6];
        this.bottomSpacing = v[7];
        this.buttonSpacing = v[8];
        this.topPadding = v[9];
        this.horizontalPadding = v[10];
        this.iconSize = v[11];
        this.bottomPadding = v[12];
        this.contentSpacing = v[13];
        this.imageSize = v[14];
        this.dimen15 = v[15];
        this.iconPadding = v[16];
        this.dimen17 = v[17];
        this.dimen18 = v[18];
        this.spacing = v[19];
        this.cornerSize = v[20];
        this.indicatorSize = v[21];
        this.spacingLarge = v[22];
        this.stepSize = v[23];
        this.itemSpacing = v[24];
        this.dimen25 = v[25];
        this.spacerHeight = v[26];
        this.paragraphSpacing = v[27];
        this.dimen28 = v[28];
        this.dimen29 = v[29];
        this.paddingXxl = v[30];
        this.dimen31 = v[31];
        this.dimen32 = v[32];
        this.dimen33 = v[33];
        this.dimen34 = v[34];
        this.dimen35 = v[35];
        this.dimen36 = v[36];
        this.dimen37 = v[37];
        this.dimen38 = v[38];
        this.dimen39 = v[39];
        this.dimen40 = v[40];
        this.dimen41 = v[41];
        this.dimen42 = v[42];
        this.dimen43 = v[43];
        this.dimen44 = v[44];
        this.dimen45 = v[45];
        this.dimen46 = v[46];
        this.dimen47 = v[47];
        this.dimen48 = v[48];
        this.dimen49 = v[49];
        this.dimen50 = v[50];
        this.dimen51 = v[51];
        this.dimen52 = v[52];
        this.dimen53 = v[53];
        this.dimen54 = v[54];
        this.headerSpacing = v[55];
        this.dimen56 = v[56];
        this.dimen57 = v[57];
        this.dimen58 = v[58];
        this.dimen59 = v[59];
        this.dimen60 = v[60];
        this.dimen61 = v[61];
        this.dimen62 = v[62];
        this.dimen63 = v[63];
        this.dimen64 = v[64];
        this.dimen65 = v[65];
        this.dimen66 = v[66];
        this.dimen67 = v[67];
        this.dimen68 = v[68];
        this.dimen69 = v[69];
        this.dimen70 = v[70];
        this.dimen71 = v[71];
        this.dimen72 = v[72];
        this.dimen73 = v[73];
        this.dimen74 = v[74];
        this.dimen75 = v[75];
        this.dimen76 = v[76];
        this.dimen77 = v[77];
        this.dimen78 = v[78];
        this.dimen79 = v[79];
        this.dimen80 = v[80];
        this.dimen81 = v[81];
        this.dimen82 = v[82];
        this.dimen83 = v[83];
        this.dimen84 = v[84];
        this.dimen85 = v[85];
        this.dimen86 = v[86];
        this.dimen87 = v[87];
        this.dimen88 = v[88];
        this.dimen89 = v[89];
        this.dimen90 = v[90];
        this.dimen91 = v[91];
        this.dimen92 = v[92];
        this.dimen93 = v[93];
        this.dimen94 = v[94];
        this.dimen95 = v[95];
        this.dimen96 = v[96];
        this.dimen97 = v[97];
        this.dimen98 = v[98];
        this.dimen99 = v[99];
        this.dimen100 = v[100];
        this.dimen101 = v[101];
        this.dimen102 = v[102];
        this.dimen103 = v[103];
        this.dimen104 = v[104];
        this.dimen105 = v[105];
        this.dimen106 = v[106];
        this.dimen107 = v[107];
        this.dimen108 = v[108];
        this.dimen109 = v[109];
        this.dimen110 = v[110];
        this.dimen111 = v[111];
        this.dimen112 = v[112];
        this.dimen113 = v[113];
        this.dimen114 = v[114];
        this.dimen115 = v[115];
        this.dimen116 = v[116];
        this.dimen117 = v[117];
        this.dimen118 = v[118];
        this.dimen119 = v[119];
        this.dimen120 = v[120];
        this.dimen121 = v[121];
        this.dimen122 = v[122];
        this.dimen123 = v[123];
        this.dimen124 = v[124];
        this.dimen125 = v[125];
        this.dimen126 = v[126];
        this.dimen127 = v[127];
        this.dimen128 = v[128];
        this.dimen129 = v[129];
        this.dimen130 = v[130];
        this.dimen131 = v[131];
        this.dimen132 = v[132];
        this.dimen133 = v[133];
        this.dimen134 = v[134];
        this.dimen135 = v[135];
        this.dimen136 = v[136];
        this.dimen137 = v[137];
        this.dimen138 = v[138];
        this.dimen139 = v[139];
        this.dimen140 = v[140];
        this.dimen141 = v[141];
        this.dimen142 = v[142];
        this.dimen143 = v[143];
        this.dimen144 = v[144];
        this.dimen145 = v[145];
        this.dimen146 = v[146];
        this.dimen147 = v[147];
        this.dimen148 = v[148];
        this.dimen149 = v[149];
        this.dimen150 = v[150];
        this.dimen151 = v[151];
        this.dimen152 = v[152];
        this.dimen153 = v[153];
        this.dimen154 = v[154];
        this.dimen155 = v[155];
        this.dimen156 = v[156];
        this.dimen157 = v[157];
        this.dimen158 = v[158];
        this.dimen159 = v[159];
        this.dimen160 = v[160];
        this.dimen161 = v[161];
        this.dimen162 = v[162];
        this.dimen163 = v[163];
        this.dimen164 = v[164];
        this.dimen165 = v[165];
        this.dimen166 = v[166];
        this.dimen167 = v[167];
        this.dimen168 = v[168];
        this.dimen169 = v[169];
        this.dimen170 = v[170];
        this.dimen171 = v[171];
        this.dimen172 = v[172];
        this.dimen173 = v[173];
        this.dimen174 = v[174];
        this.dimen175 = v[175];
        this.dimen176 = v[176];
        this.dimen177 = v[177];
        this.dimen178 = v[178];
        this.dimen179 = v[179];
        this.dimen180 = v[180];
        this.dimen181 = v[181];
    }

    /**
     * Builds a new array on each call, in the same index order the private constructor reads.
     * Callers can therefore change it freely: copy writes into it, and equals and hashCode read
     * it.
     */
    private float[] values() {
        return new float[]{this.contentPadding, this.dimen1, this.buttonPadding, this.topSpacing, this.pageSize, this.buttonHeight, this.dimen6, this.bottomSpacing, this.buttonSpacing, this.topPadding, this.horizontalPadding, this.iconSize, this.bottomPadding, this.contentSpacing, this.imageSize, this.dimen15, this.iconPadding, this.dimen17, this.dimen18, this.spacing, this.cornerSize, this.indicatorSize, this.spacingLarge, this.stepSize, this.itemSpacing, this.dimen25, this.spacerHeight, this.paragraphSpacing, this.dimen28, this.dimen29, this.paddingXxl, this.dimen31, this.dimen32, this.dimen33, this.dimen34, this.dimen35, this.dimen36, this.dimen37, this.dimen38, this.dimen39, this.dimen40, this.dimen41, this.dimen42, this.dimen43, this.dimen44, this.dimen45, this.dimen46, this.dimen47, this.dimen48, this.dimen49, this.dimen50, this.dimen51, this.dimen52, this.dimen53, this.dimen54, this.headerSpacing, this.dimen56, this.dimen57, this.dimen58, this.dimen59, this.dimen60, this.dimen61, this.dimen62, this.dimen63, this.dimen64, this.dimen65, this.dimen66, this.dimen67, this.dimen68, this.dimen69, this.dimen70, this.dimen71, this.dimen72, this.dimen73, this.dimen74, this.dimen75, this.dimen76, this.dimen77, this.dimen78, this.dimen79, this.dimen80, this.dimen81, this.dimen82, this.dimen83, this.dimen84, this.dimen85, this.dimen86, this.dimen87, this.dimen88, this.dimen89, this.dimen90, this.dimen91, this.dimen92, this.dimen93, this.dimen94, this.dimen95, this.dimen96, this.dimen97, this.dimen98, this.dimen99, this.dimen100, this.dimen101, this.dimen102, this.dimen103, this.dimen104, this.dimen105, this.dimen106, this.dimen107, this.dimen108, this.dimen109, this.dimen110, this.dimen111, this.dimen112, this.dimen113, this.dimen114, this.dimen115, this.dimen116, this.dimen117, this.dimen118, this.dimen119, this.dimen120, this.dimen121, this.dimen122, this.dimen123, this.dimen124, this.dimen125, this.dimen126, this.dimen127, this.dimen128, this.dimen129, this.dimen130, this.dimen131, this.dimen132, this.dimen133, this.dimen134, this.dimen135, this.dimen136, this.dimen137, this.dimen138, this.dimen139, this.dimen140, this.dimen141, this.dimen142, this.dimen143, this.dimen144, this.dimen145, this.dimen146, this.dimen147, this.dimen148, this.dimen149, this.dimen150, this.dimen151, this.dimen152, this.dimen153, this.dimen154, this.dimen155, this.dimen156, this.dimen157, this.dimen158, this.dimen159, this.dimen160, this.dimen161, this.dimen162, this.dimen163, this.dimen164, this.dimen165, this.dimen166, this.dimen167, this.dimen168, this.dimen169, this.dimen170, this.dimen171, this.dimen172, this.dimen173, this.dimen174, this.dimen175, this.dimen176, this.dimen177, this.dimen178, this.dimen179, this.dimen180, this.dimen181};
    }

    /**
     * Copy with some values replaced. Mask k (0 to 3) covers positions 32k to 32k+31; a cleared bit
     * replaces that position with value k, a set bit keeps the current value (so -1 keeps all).
     * Positions from 128 on are always kept.
     */
    public static TypeScale copy(TypeScale scale, float value0, float value1, float value2, float value3, int mask0, int mask1, int mask2, int mask3) {
        // A fresh array from values(), so the replacements below never alter scale itself.
        float[] v = scale.values();
        // Index i / 32 picks both the replacement and the mask for position i, so all 32 positions
        // of a block share one replacement value.
        float[] replacement = {value0, value1, value2, value3};
        int[] masks = {mask0, mask1, mask2, mask3};
        // Only the bound of 128 ends the loop, since v always has 182 entries; 128 is the reach of
        // four 32-bit masks.
        for (int i = 0; i < 128 && i < v.length; i++) {
            // Example with i = 20: i / 32 = 0 and i % 32 = 20, so bit 20 of mask0 is tested. If
            // mask0 = -1 the bit is set and the value stays; if mask0 = 0 every position from 0 to
            // 31 takes value0. With i = 40 it is bit 8 of mask1.
            if ((masks[i / 32] & (1 << (i % 32))) == 0) {
                // The value written is the block's replacement, not a value for this position
                // alone.
                v[i] = replacement[i / 32];
            }
        }
        // Always builds a new instance, even when all masks are -1; that result then equals scale
        // by value.
        return new TypeScale(v);
    }

    /**
     * Two scales are equal when all 182 values match in position order. Arrays.equals on float
     * arrays compares by floatToIntBits, so NaN equals NaN while 0.0f and -0.0f differ.
     */
    @Override
    public boolean equals(Object other) {
        // The identity test returns before any array is built.
        if (this == other) return true;
        // instanceof is false for null, so null is unequal without a separate check.
        if (!(other instanceof TypeScale)) return false;
        return Arrays.equals(values(), ((TypeScale) other).values());
    }

    /**
     * Hashes the same array equals compares, so scales that are equal by value also hash alike.
     */
    @Override
    public int hashCode() {
        // Arrays.hashCode on floats also goes by floatToIntBits, matching how Arrays.equals treats
        // NaN and signed zero.
        return Arrays.hashCode(values());
    }
}
