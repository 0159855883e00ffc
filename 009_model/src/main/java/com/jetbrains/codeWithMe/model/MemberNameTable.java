package com.jetbrains.codeWithMe.model;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Resolves and caches classes, fields and methods from encoded table entries,
 * and packs call arguments into object arrays.
 */
public class MemberNameTable {

    private static final Object[] cache;
    private static final String[] decodedStrings;
    private static final String[] stringTable;
    private static final String[] classNames;
    private static final String[] decodedStrings2;
    private static final String[] strings;
    private static final String[] encodedStrings;

    static {
        cache = new Object[5553];
        // The packed string table is emptied in this build: every entry, encoded or decoded, is "".
        encodedStrings = strings = stringTable = new String[cache.length];
        Arrays.fill(encodedStrings, "");
        decodedStrings = classNames = decodedStrings2 = encodedStrings.clone();
        initTable();
        populateCache();
        fillTable();
    }

    // Maps a call site's key and seed to its slot in the cache.
    private static int decodeString(long key, long seed) {
        return (int) Math.floorMod(key ^ seed, (long) cache.length);
    }


    // Fills the cache with decoded entries; the slots that hold primitive or void
    // class literals also get a companion string in decodedStrings.
    private static void initTable() {
        cache[0] = decodeString( 4859, -16714 );
        cache[1] = decodeString( 4858, -7772 );
        cache[2] = Boolean.TYPE;
        decodedStrings[2] = decodeString( 4857, 14118 );
        cache[3] = decodeString( 4856, 13354 );
        cache[4] = decodeString( 4863, 14161 );
        cache[5] = decodeString( 4862, -15629 );
        cache[6] = Void.TYPE;
        decodedStrings[6] = decodeString( 4861, -21181 );
        cache[7] = Long.TYPE;
        decodedStrings[7] = decodeString( 4860, -16709 );
        cache[8] = decodeString( 4851, 20684 );
        cache[9] = decodeString( 4850, 18148 );
        cache[10] = decodeString( 4849, -2163 );
        cache[11] = decodeString( 4848, -24825 );
        cache[12] = decodeString( 4855, 10135 );
        cache[13] = decodeString( 4854, 21417 );
        cache[14] = decodeString( 4853, -26994 );
        cache[15] = Integer.TYPE;
        decodedStrings[15] = decodeString( 4852, -18585 );
        cache[16] = Short.TYPE;
        decodedStrings[16] = decodeString( 4843, 23225 );
        cache[17] = Character.TYPE;
        decodedStrings[17] = decodeString( 4842, -16244 );
        cache[18] = decodeString( 4841, 26520 );
        cache[19] = decodeString( 4840, -21864 );
        cache[20] = decodeString( 4847, -17776 );
        cache[21] = decodeString( 4846, -28993 );
        cache[22] = decodeString( 4845, -9110 );
        cache[23] = decodeString( 4844, 18451 );
        cache[24] = decodeString( 4835, -19469 );
        cache[25] = decodeString( 4834, 5417 );
        cache[26] = decodeString( 4833, -13404 );
        cache[27] = decodeString( 4832, 4444 );
        cache[28] = decodeString( 4839, -28129 );
        cache[29] = decodeString( 4838, 6333 );
        cache[30] = decodeString( 4837, -15136 );
        cache[31] = decodeString( 4836, 52 );
        cache[32] = decodeString( 4827, 4048 );
        cache[33] = decodeString( 4826, -28085 );
        cache[34] = decodeString( 4825, -29388 );
        cache[35] = decodeString( 4824, 11060 );
        cache[36] = decodeString( 4831, 2408 );
        cache[37] = decodeString( 4830, -19784 );
        cache[38] = decodeString( 4829, 21025 );
        cache[39] = decodeString( 4828, 897 );
        cache[40] = decodeString( 4819, 25997 );
        cache[41] = decodeString( 4818, 28448 );
        cache[42] = decodeString( 4817, -32711 );
        cache[43] = decodeString( 4816, -26064 );
        cache[44] = decodeString( 4823, -24283 );
        cache[45] = decodeString( 4822, -18170 );
        cache[46] = decodeString( 4821, -31206 );
        cache[47] = decodeString( 4820, -3114 );
        cache[48] = decodeString( 4811, -22787 );
        cache[49] = decodeString( 4810, 10738 );
        cache[50] = decodeString( 4809, -15905 );
        cache[51] = decodeString( 4808, -31673 );
        cache[52] = decodeString( 4815, 1279 );
        cache[53] = decodeString( 4814, 30932 );
        cache[54] = decodeString( 4813, 3262 );
        cache[55] = decodeString( 4812, 781 );
        cache[56] = decodeString( 4803, 10297 );
        cache[57] = decodeString( 4802, -6884 );
        cache[58] = decodeString( 4801, 3456 );
        cache[59] = decodeString( 4800, 18101 );
        cache[60] = decodeString( 4807, 259 );
        cache[61] = decodeString( 4806, -10234 );
        cache[62] = decodeString( 4805, 4129 );
        cache[63] = decodeString( 4804, 21195 );
        cache[64] = decodeString( 4795, -25930 );
        cache[65] = decodeString( 4794, 6405 );
        cache[66] = decodeString( 4793, -9415 );
        cache[67] = decodeString( 4792, 12589 );
        cache[68] = decodeString( 4799, 6094 );
        cache[69] = decodeString( 4798, -15213 );
        cache[70] = decodeString( 4797, -13204 );
        cache[71] = decodeString( 4796, 24960 );
        cache[72] = decodeString( 4787, -7147 );
        cache[73] = decodeString( 4786, 3592 );
        cache[74] = decodeString( 4785, 31323 );
        cache[75] = decodeString( 4784, -14121 );
        cache[76] = decodeString( 4791, -15628 );
        cache[77] = decodeString( 4790, -12808 );
        cache[78] = decodeString( 4789, -17351 );
        cache[79] = decodeString( 4788, -295 );
        cache[80] = decodeString( 4779, -16611 );
        cache[81] = decodeString( 4778, 20456 );
        cache[82] = decodeString( 4777, -30987 );
        cache[83] = decodeString( 4776, -12730 );
        cache[84] = decodeString( 4783, 25808 );
        cache[85] = decodeString( 4782, 18061 );
        cache[86] = decodeString( 4781, 1636 );
        cache[87] = decodeString( 4780, -1206 );
        cache[88] = decodeString( 4771, -25778 );
        cache[89] = decodeString( 4770, 32646 );
        cache[90] = decodeString( 4769, -13631 );
        cache[91] = decodeString( 4768, 30764 );
        cache[92] = decodeString( 4775, -1771 );
        cache[93] = decodeString( 4774, 13150 );
        cache[94] = decodeString( 4773, -30161 );
        cache[95] = decodeString( 4772, -7189 );
        cache[96] = decodeString( 4763, 20027 );
        cache[97] = decodeString( 4762, -23962 );
        cache[98] = decodeString( 4761, -584 );
        cache[99] = decodeString( 4760, -24474 );
        cache[100] = decodeString( 4767, 1772 );
        cache[101] = decodeString( 4766, 21608 );
        cache[102] = decodeString( 4765, 29495 );
        cache[103] = decodeString( 4764, -30795 );
        cache[104] = decodeString( 4755, 25689 );
        cache[105] = decodeString( 4754, -26341 );
        cache[106] = decodeString( 4753, -22596 );
        cache[107] = decodeString( 4752, 9265 );
        cache[108] = decodeString( 4759, -4344 );
        cache[109] = decodeString( 4758, -27011 );
        cache[110] = decodeString( 4757, 15007 );
        cache[111] = decodeString( 4756, -17501 );
        cache[112] = decodeString( 4747, 4348 );
        cache[113] = decodeString( 4746, 4666 );
        cache[114] = decodeString( 4745, 25476 );
        cache[115] = decodeString( 4744, -10361 );
        cache[116] = decodeString( 4751, 5187 );
        cache[117] = decodeString( 4750, 4088 );
        cache[118] = decodeString( 4749, 31051 );
        cache[119] = decodeString( 4748, -12479 );
        cache[120] = decodeString( 4739, -4246 );
        cache[121] = decodeString( 4738, 30673 );
        cache[122] = decodeString( 4737, -1723 );
        cache[123] = decodeString( 4736, -23583 );
        cache[124] = decodeString( 4743, -5275 );
        cache[125] = decodeString( 4742, -27394 );
        cache[126] = decodeString( 4741, 19584 );
        cache[127] = decodeString( 4740, -31804 );
        cache[128] = decodeString( 4731, 23467 );
        cache[129] = decodeString( 4730, -32422 );
        cache[130] = decodeString( 4729, 21044 );
        cache[131] = decodeString( 4728, -15617 );
        cache[132] = decodeString( 4735, -17213 );
        cache[133] = decodeString( 4734, 14770 );
        cache[134] = decodeString( 4733, -30551 );
        cache[135] = decodeString( 4732, -24127 );
        cache[136] = decodeString( 4723, -5294 );
        cache[137] = decodeString( 4722, 4160 );
        cache[138] = decodeString( 4721, 29423 );
        cache[139] = decodeString( 4720, -27947 );
        cache[140] = decodeString( 4727, -20492 );
        cache[141] = decodeString( 4726, 15262 );
        cache[142] = decodeString( 4725, 26988 );
        cache[143] = decodeString( 4724, 6066 );
        cache[144] = decodeString( 4715, 15408 );
        cache[145] = decodeString( 4714, -21579 );
        cache[146] = decodeString( 4713, 6806 );
        cache[147] = decodeString( 4712, -8189 );
        cache[148] = decodeString( 4719, -7859 );
        cache[149] = decodeString( 4718, -25720 );
        cache[150] = decodeString( 4717, -17014 );
        cache[151] = decodeString( 4716, 5324 );
        cache[152] = decodeString( 4707, 13544 );
        cache[153] = decodeString( 4706, -31732 );
        cache[154] = decodeString( 4705, -8892 );
        cache[155] = decodeString( 4704, 8228 );
        cache[156] = decodeString( 4711, 18537 );
        cache[157] = decodeString( 4710, 17534 );
        cache[158] = decodeString( 4709, 28170 );
        cache[159] = decodeString( 4708, 19069 );
        cache[160] = decodeString( 4699, -20981 );
        cache[161] = decodeString( 4698, -14618 );
        cache[162] = decodeString( 4697, 30416 );
        cache[163] = decodeString( 4696, -25496 );
        cache[164] = decodeString( 4703, 23231 );
        cache[165] = decodeString( 4702, 20331 );
        cache[166] = decodeString( 4701, -17816 );
        cache[167] = decodeString( 4700, 29143 );
        cache[168] = decodeString( 4691, 19280 );
        cache[169] = decodeString( 4690, -12788 );
        cache[170] = decodeString( 4689, 23002 );
        cache[171] = decodeString( 4688, 3798 );
        cache[172] = decodeString( 4695, -28438 );
        cache[173] = decodeString( 4694, 22586 );
        cache[174] = decodeString( 4693, -5838 );
        cache[175] = decodeString( 4692, -3623 );
        cache[176] = decodeString( 4683, 19053 );
        cache[177] = decodeString( 4682, 24182 );
        cache[178] = decodeString( 4681, 28130 );
        cache[179] = decodeString( 4680, 29519 );
        cache[180] = decodeString( 4687, 4832 );
        cache[181] = decodeString( 4686, -27383 );
        cache[182] = decodeString( 4685, -30842 );
        cache[183] = decodeString( 4684, -15627 );
        cache[184] = decodeString( 4675, -27475 );
        cache[185] = decodeString( 4674, -20240 );
        cache[186] = decodeString( 4673, 25404 );
        cache[187] = decodeString( 4672, -32574 );
        cache[188] = decodeString( 4679, 18271 );
        cache[189] = decodeString( 4678, -1162 );
        cache[190] = decodeString( 4677, -15181 );
        cache[191] = decodeString( 4676, 11107 );
        cache[192] = decodeString( 4667, -14159 );
        cache[193] = decodeString( 4666, 9525 );
        cache[194] = decodeString( 4665, -12124 );
        cache[195] = decodeString( 4664, -26426 );
        cache[196] = decodeString( 4671, -25087 );
        cache[197] = decodeString( 4670, 23334 );
        cache[198] = decodeString( 4669, -30735 );
        cache[199] = decodeString( 4668, -17922 );
        cache[200] = decodeString( 4659, -16475 );
        cache[201] = decodeString( 4658, 13769 );
        cache[202] = decodeString( 4657, 13043 );
        cache[203] = decodeString( 4656, -26444 );
        cache[204] = decodeString( 4663, 947 );
        cache[205] = decodeString( 4662, -23479 );
        cache[206] = decodeString( 4661, 7084 );
        cache[207] = decodeString( 4660, 13415 );
        cache[208] = decodeString( 4651, 31898 );
        cache[209] = decodeString( 4650, 28319 );
        cache[210] = decodeString( 4649, -25719 );
        cache[211] = decodeString( 4648, 24011 );
        cache[212] = decodeString( 4655, -9025 );
        cache[213] = decodeString( 4654, -3641 );
        cache[214] = decodeString( 4653, -10934 );
        cache[215] = decodeString( 4652, 1307 );
        cache[216] = decodeString( 4643, -9680 );
        cache[217] = decodeString( 4642, 5786 );
        cache[218] = decodeString( 4641, 14238 );
        cache[219] = decodeString( 4640, 14644 );
        cache[220] = decodeString( 4647, -15918 );
        cache[221] = decodeString( 4646, -24246 );
        cache[222] = decodeString( 4645, 14171 );
        cache[223] = decodeString( 4644, -1408 );
        cache[224] = decodeString( 4635, -32578 );
        cache[225] = decodeString( 4634, 7142 );
        cache[226] = decodeString( 4633, -266 );
        cache[227] = decodeString( 4632, 22133 );
        cache[228] = decodeString( 4639, 27844 );
        cache[229] = decodeString( 4638, 20148 );
        cache[230] = decodeString( 4637, 20639 );
        cache[231] = decodeString( 4636, -13180 );
        cache[232] = decodeString( 4627, 4030 );
        cache[233] = decodeString( 4626, -10477 );
        cache[234] = decodeString( 4625, -25116 );
        cache[235] = decodeString( 4624, 25727 );
        cache[236] = decodeString( 4631, -14534 );
        cache[237] = decodeString( 4630, -27147 );
        cache[238] = decodeString( 4629, -5180 );
        cache[239] = decodeString( 4628, -28673 );
        cache[240] = decodeString( 4619, -22414 );
        cache[241] = decodeString( 4618, -15992 );
        cache[242] = decodeString( 4617, 11064 );
        cache[243] = decodeString( 4616, -30018 );
        cache[244] = decodeString( 4623, -8352 );
        cache[245] = decodeString( 4622, 17341 );
        cache[246] = decodeString( 4621, -30057 );
        cache[247] = decodeString( 4620, -5376 );
        cache[248] = decodeString( 4611, 20192 );
        cache[249] = decodeString( 4610, 18635 );
        cache[250] = decodeString( 4609, -20927 );
        cache[251] = decodeString( 4608, -32028 );
        cache[252] = decodeString( 4615, -4883 );
        cache[253] = decodeString( 4614, -22395 );
        cache[254] = decodeString( 4613, -14450 );
        cache[255] = decodeString( 4612, 15891 );
        cache[256] = decodeString( 5115, -23671 );
        cache[257] = decodeString( 5114, -11751 );
        cache[258] = decodeString( 5113, -8929 );
        cache[259] = decodeString( 5112, -27209 );
        cache[260] = decodeString( 5119, 12190 );
        cache[261] = decodeString( 5118, -24663 );
        cache[262] = decodeString( 5117, 17282 );
        cache[263] = decodeString( 5116, 6743 );
        cache[264] = decodeString( 5107, 12241 );
        cache[265] = decodeString( 5106, -30125 );
        cache[266] = decodeString( 5105, -23011 );
        cache[267] = decodeString( 5104, 17982 );
        cache[268] = decodeString( 5111, -26011 );
        cache[269] = decodeString( 5110, -5438 );
        cache[270] = decodeString( 5109, 19510 );
        cache[271] = decodeString( 5108, -30268 );
        cache[272] = decodeString( 5099, 32007 );
        cache[273] = decodeString( 5098, 28170 );
        cache[274] = decodeString( 5097, 12740 );
        cache[275] = decodeString( 5096, -1671 );
        cache[276] = decodeString( 5103, 12121 );
        cache[277] = decodeString( 5102, -12702 );
        cache[278] = decodeString( 5101, 7945 );
        cache[279] = decodeString( 5100, -2646 );
        cache[280] = decodeString( 5091, 30038 );
        cache[281] = decodeString( 5090, -11176 );
        cache[282] = decodeString( 5089, 20870 );
        cache[283] = decodeString( 5088, 30940 );
        cache[284] = decodeString( 5095, 27696 );
        cache[285] = decodeString( 5094, -27018 );
        cache[286] = decodeString( 5093, -8060 );
        cache[287] = decodeString( 5092, -27778 );
        cache[288] = decodeString( 5083, -24823 );
        cache[289] = decodeString( 5082, -24037 );
        cache[290] = decodeString( 5081, -830 );
        cache[291] = decodeString( 5080, -5869 );
        cache[292] = decodeString( 5087, 16595 );
        cache[293] = decodeString( 5086, -17107 );
        cache[294] = decodeString( 5085, 500 );
        cache[295] = decodeString( 5084, 2758 );
        cache[296] = decodeString( 5075, 30470 );
        cache[297] = decodeString( 5074, 9437 );
        cache[298] = decodeString( 5073, -28214 );
        cache[299] = decodeString( 5072, 27293 );
        cache[300] = decodeString( 5079, 14635 );
        cache[301] = decodeString( 5078, -26899 );
        cache[302] = decodeString( 5077, 23263 );
        cache[303] = decodeString( 5076, -27260 );
        cache[304] = decodeString( 5067, -30463 );
        cache[305] = decodeString( 5066, 13721 );
        cache[306] = decodeString( 5065, -19500 );
        cache[307] = decodeString( 5064, -15971 );
        cache[308] = decodeString( 5071, -29460 );
        cache[309] = decodeString( 5070, -24947 );
        cache[310] = decodeString( 5069, 3050 );
        cache[311] = decodeString( 5068, -1113 );
        cache[312] = decodeString( 5059, -20349 );
        cache[313] = decodeString( 5058, 21038 );
        cache[314] = decodeString( 5057, -21584 );
        cache[315] = decodeString( 5056, 14930 );
        cache[316] = decodeString( 5063, 8670 );
        cache[317] = decodeString( 5062, 7750 );
        cache[318] = decodeString( 5061, 21724 );
        cache[319] = decodeString( 5060, 20105 );
        cache[320] = decodeString( 5051, 22631 );
        cache[321] = decodeString( 5050, 31734 );
        cache[322] = decodeString( 5049, -11298 );
        cache[323] = decodeString( 5048, 5238 );
        cache[324] = decodeString( 5055, -16132 );
        cache[325] = decodeString( 5054, -24112 );
        cache[326] = decodeString( 5053, -9261 );
        cache[327] = decodeString( 5052, -14572 );
        cache[328] = decodeString( 5043, 2540 );
        cache[329] = decodeString( 5042, -21358 );
        cache[330] = decodeString( 5041, 10534 );
        cache[331] = decodeString( 5040, 2977 );
        cache[332] = decodeString( 5047, 4206 );
        cache[333] = decodeString( 5046, -1473 );
        cache[334] = decodeString( 5045, -16539 );
        cache[335] = decodeString( 5044, 7642 );
        cache[336] = decodeString( 5035, 3524 );
        cache[337] = decodeString( 5034, 7045 );
        cache[338] = decodeString( 5033, 2203 );
        cache[339] = decodeString( 5032, 16514 );
        cache[340] = decodeString( 5039, -3323 );
        cache[341] = decodeString( 5038, 22036 );
        cache[342] = decodeString( 5037, 24385 );
        cache[343] = decodeString( 5036, 1081 );
        cache[344] = decodeString( 5027, -16724 );
        cache[345] = decodeString( 5026, 967 );
        cache[346] = decodeString( 5025, 21634 );
        cache[347] = decodeString( 5024, -5087 );
        cache[348] = decodeString( 5031, -1676 );
        cache[349] = decodeString( 5030, 13602 );
        cache[350] = decodeString( 5029, -5944 );
        cache[351] = decodeString( 5028, 647 );
        cache[352] = decodeString( 5019, -8325 );
        cache[353] = decodeString( 5018, 955 );
        cache[354] = decodeString( 5017, -8522 );
        cache[355] = decodeString( 5016, -6455 );
        cache[356] = decodeString( 5023, 7301 );
        cache[357] = decodeString( 5022, -7966 );
        cache[358] = decodeString( 5021, -14252 );
        cache[359] = decodeString( 5020, 14171 );
        cache[360] = decodeString( 5011, 16089 );
        cache[361] = decodeString( 5010, 12574 );
        cache[362] = decodeString( 5009, 16658 );
        cache[363] = decodeString( 5008, 2869 );
        cache[364] = decodeString( 5015, 24126 );
        cache[365] = decodeString( 5014, 21504 );
        cache[366] = decodeString( 5013, 17121 );
        cache[367] = decodeString( 5012, 5350 );
        cache[368] = decodeString( 5003, -352 );
        cache[369] = decodeString( 5002, 7008 );
        cache[370] = decodeString( 5001, -30503 );
        cache[371] = decodeString( 5000, 10873 );
        cache[372] = decodeString( 5007, -29305 );
        cache[373] = decodeString( 5006, 22194 );
        cache[374] = decodeString( 5005, -2698 );
        cache[375] = decodeString( 5004, -11711 );
        cache[376] = decodeString( 4995, -16915 );
        cache[377] = decodeString( 4994, 30666 );
        cache[378] = decodeString( 4993, -32415 );
        cache[379] = decodeString( 4992, 21480 );
        cache[380] = decodeString( 4999, -18929 );
        cache[381] = decodeString( 4998, 4411 );
        cache[382] = decodeString( 4997, -3221 );
        cache[383] = decodeString( 4996, 8058 );
        cache[384] = decodeString( 4987, 19812 );
        cache[385] = decodeString( 4986, 28807 );
        cache[386] = decodeString( 4985, 6172 );
        cache[387] = decodeString( 4984, 6266 );
        cache[388] = decodeString( 4991, -8892 );
        cache[389] = decodeString( 4990, 23155 );
        cache[390] = decodeString( 4989, 2476 );
        cache[391] = decodeString( 4988, -9412 );
        cache[392] = decodeString( 4979, -27414 );
        cache[393] = decodeString( 4978, 30730 );
        cache[394] = decodeString( 4977, 24524 );
        cache[395] = decodeString( 4976, -24363 );
        cache[396] = decodeString( 4983, -9573 );
        cache[397] = decodeString( 4982, 10466 );
        cache[398] = decodeString( 4981, -15333 );
        cache[399] = decodeString( 4980, -678 );
        cache[400] = decodeString( 4971, -30561 );
        cache[401] = decodeString( 4970, -21990 );
        cache[402] = decodeString( 4969, 28164 );
        cache[403] = decodeString( 4968, 11183 );
        cache[404] = decodeString( 4975, -17477 );
        cache[405] = decodeString( 4974, -26704 );
        cache[406] = decodeString( 4973, -4293 );
        cache[407] = decodeString( 4972, 18424 );
        cache[408] = decodeString( 4963, -30182 );
        cache[409] = decodeString( 4962, 22450 );
        cache[410] = decodeString( 4961, 488 );
        cache[411] = decodeString( 4960, -23476 );
        cache[412] = decodeString( 4967, -12053 );
        cache[413] = decodeString( 4966, 20731 );
        cache[414] = decodeString( 4965, -19759 );
        cache[415] = decodeString( 4964, -10068 );
        cache[416] = decodeString( 4955, -13230 );
        cache[417] = decodeString( 4954, -16423 );
        cache[418] = decodeString( 4953, -29227 );
        cache[419] = decodeString( 4952, -24687 );
        cache[420] = decodeString( 4959, 6109 );
        cache[421] = decodeString( 4958, 19873 );
        cache[422] = decodeString( 4957, 23593 );
        cache[423] = decodeString( 4956, -30351 );
        cache[424] = decodeString( 4947, 15490 );
        cache[425] = decodeString( 4946, -209 );
        cache[426] = decodeString( 4945, 18578 );
        cache[427] = decodeString( 4944, 10070 );
        cache[428] = decodeString( 4951, 12056 );
        cache[429] = decodeString( 4950, -22014 );
        cache[430] = decodeString( 4949, -15036 );
        cache[431] = decodeString( 4948, 8400 );
        cache[432] = decodeString( 4939, -21145 );
        cache[433] = decodeString( 4938, 7457 );
        cache[434] = decodeString( 4937, 30275 );
        cache[435] = decodeString( 4936, 12459 );
        cache[436] = decodeString( 4943, -16563 );
        cache[437] = decodeString( 4942, 16706 );
        cache[438] = decodeString( 4941, -180 );
        cache[439] = decodeString( 4940, -5686 );
        cache[440] = decodeString( 4931, 18633 );
        cache[441] = decodeString( 4930, -29983 );
        cache[442] = decodeString( 4929, -18715 );
        cache[443] = decodeString( 4928, 12831 );
        cache[444] = decodeString( 4935, -16560 );
        cache[445] = decodeString( 4934, -8725 );
        cache[446] = decodeString( 4933, 25286 );
        cache[447] = decodeString( 4932, -19263 );
        cache[448] = decodeString( 4923, -8555 );
        cache[449] = decodeString( 4922, 14927 );
        cache[450] = decodeString( 4921, 25717 );
        cache[451] = decodeString( 4920, -11627 );
        cache[452] = decodeString( 4927, -25649 );
        cache[453] = decodeString( 4926, -7809 );
        cache[454] = decodeString( 4925, -15643 );
        cache[455] = decodeString( 4924, 21649 );
        cache[456] = decodeString( 4915, -32322 );
        cache[457] = decodeString( 4914, -30296 );
        cache[458] = decodeString( 4913, -29632 );
        cache[459] = decodeString( 4912, -15750 );
        cache[460] = decodeString( 4919, -17483 );
        cache[461] = decodeString( 4918, -32476 );
        cache[462] = decodeString( 4917, -27069 );
        cache[463] = decodeString( 4916, 17319 );
        cache[464] = decodeString( 4907, 19835 );
        cache[465] = decodeString( 4906, -431 );
        cache[466] = decodeString( 4905, 14097 );
        cache[467] = decodeString( 4904, 10823 );
        cache[468] = decodeString( 4911, -26722 );
        cache[469] = decodeString( 4910, -18078 );
        cache[470] = decodeString( 4909, 2686 );
        cache[471] = decodeString( 4908, 13066 );
        cache[472] = decodeString( 4899, 1910 );
        cache[473] = decodeString( 4898, -28957 );
        cache[474] = decodeString( 4897, -4278 );
        cache[475] = decodeString( 4896, -17117 );
        cache[476] = decodeString( 4903, -4054 );
        cache[477] = decodeString( 4902, 474 );
        cache[478] = decodeString( 4901, 23455 );
        cache[479] = decodeString( 4900, -1075 );
        cache[480] = decodeString( 4891, 10015 );
        cache[481] = decodeString( 4890, 3669 );
        cache[482] = decodeString( 4889, -19967 );
        cache[483] = decodeString( 4888, -4936 );
        cache[484] = decodeString( 4895, 21932 );
        cache[485] = decodeString( 4894, -7413 );
        cache[486] = decodeString( 4893, 13438 );
        cache[487] = decodeString( 4892, -22274 );
        cache[488] = decodeString( 4883, -23994 );
        cache[489] = decodeString( 4882, 10048 );
        cache[490] = decodeString( 4881, 1233 );
        cache[491] = decodeString( 4880, 13777 );
        cache[492] = decodeString( 4887, 23250 );
        cache[493] = decodeString( 4886, 24033 );
        cache[494] = decodeString( 4885, -11398 );
        cache[495] = decodeString( 4884, 21682 );
        cache[496] = decodeString( 4875, -9417 );
        cache[497] = decodeString( 4874, -30169 );
        cache[498] = decodeString( 4873, 30176 );
        cache[499] = decodeString( 4872, -23420 );
        cache[500] = decodeString( 4879, 28293 );
        cache[501] = decodeString( 4878, 16690 );
        cache[502] = decodeString( 4877, -19265 );
        cache[503] = decodeString( 4876, -14481 );
        cache[504] = decodeString( 4867, 26025 );
        cache[505] = decodeString( 4866, -9544 );
        cache[506] = decodeString( 4865, -417 );
        cache[507] = decodeString( 4864, 19564 );
        cache[508] = decodeString( 4871, 3055 );
        cache[509] = decodeString( 4870, 21193 );
        cache[510] = decodeString( 4869, 24628 );
        cache[511] = decodeString( 4868, -16140 );
        cache[512] = decodeString( 4347, 32342 );
        cache[513] = decodeString( 4346, -31077 );
        cache[514] = decodeString( 4345, -26143 );
        cache[515] = decodeString( 4344, 3484 );
        cache[516] = decodeString( 4351, -3930 );
        cache[517] = decodeString( 4350, 11236 );
        cache[518] = decodeString( 4349, -29733 );
        cache[519] = decodeString( 4348, -9116 );
        cache[520] = decodeString( 4339, -31222 );
        cache[521] = decodeString( 4338, -12673 );
        cache[522] = decodeString( 4337, -29891 );
        cache[523] = decodeString( 4336, 25376 );
        cache[524] = decodeString( 4343, 16417 );
        cache[525] = decodeString( 4342, 22408 );
        cache[526] = decodeString( 4341, -21452 );
        cache[527] = decodeString( 4340, -15685 );
        cache[528] = decodeString( 4331, -19614 );
        cache[529] = decodeString( 4330, 22022 );
        cache[530] = decodeString( 4329, 9850 );
        cache[531] = decodeString( 4328, 27760 );
        cache[532] = decodeString( 4335, 26494 );
        cache[533] = decodeString( 4334, 10243 );
        cache[534] = decodeString( 4333, 28048 );
        cache[535] = decodeString( 4332, -8725 );
        cache[536] = decodeString( 4323, -7992 );
        cache[537] = decodeString( 4322, 1247 );
        cache[538] = decodeString( 4321, 30842 );
        cache[539] = decodeString( 4320, -21177 );
        cache[540] = decodeString( 4327, 11637 );
        cache[541] = decodeString( 4326, 23975 );
        cache[542] = decodeString( 4325, -15686 );
        cache[543] = decodeString( 4324, -4600 );
        cache[544] = decodeString( 4315, 6412 );
        cache[545] = decodeString( 4314, 23423 );
        cache[546] = decodeString( 4313, 9101 );
        cache[547] = decodeString( 4312, -7246 );
        cache[548] = decodeString( 4319, 31254 );
        cache[549] = decodeString( 4318, -19289 );
        cache[550] = decodeString( 4317, -9857 );
        cache[551] = decodeString( 4316, 2381 );
        cache[552] = decodeString( 4307, -11434 );
        cache[553] = decodeString( 4306, -29131 );
        cache[554] = decodeString( 4305, 4241 );
        cache[555] = decodeString( 4304, -32097 );
        cache[556] = decodeString( 4311, 15892 );
        cache[557] = decodeString( 4310, -15757 );
        cache[558] = decodeString( 4309, -11334 );
        cache[559] = decodeString( 4308, -20538 );
        cache[560] = decodeString( 4299, -7874 );
        cache[561] = decodeString( 4298, 4774 );
        cache[562] = decodeString( 4297, 1491 );
        cache[563] = decodeString( 4296, 22550 );
        cache[564] = decodeString( 4303, -20959 );
        cache[565] = decodeString( 4302, 7513 );
        cache[566] = decodeString( 4301, -3843 );
        cache[567] = decodeString( 4300, -17296 );
        cache[568] = decodeString( 4291, 24349 );
        cache[569] = decodeString( 4290, 2446 );
        cache[570] = decodeString( 4289, -13757 );
        cache[571] = decodeString( 4288, -16369 );
        cache[572] = decodeString( 4295, -75 );
        cache[573] = decodeString( 4294, 7361 );
        cache[574] = decodeString( 4293, -20795 );
        cache[575] = decodeString( 4292, 2796 );
        cache[576] = decodeString( 4283, -25277 );
        cache[577] = decodeString( 4282, -15797 );
        cache[578] = decodeString( 4281, 9531 );
        cache[579] = decodeString( 4280, 27059 );
        cache[580] = decodeString( 4287, -24948 );
        cache[581] = decodeString( 4286, 30230 );
        cache[582] = decodeString( 4285, 4387 );
        cache[583] = decodeString( 4284, 12341 );
        cache[584] = decodeString( 4275, -18533 );
        cache[585] = decodeString( 4274, -674 );
        cache[586] = decodeString( 4273, -24055 );
        cache[587] = decodeString( 4272, 2000 );
        cache[588] = decodeString( 4279, 29355 );
        cache[589] = decodeString( 4278, -1942 );
        cache[590] = decodeString( 4277, -31064 );
        cache[591] = decodeString( 4276, 32694 );
        cache[592] = decodeString( 4267, 30487 );
        cache[593] = decodeString( 4266, -27960 );
        cache[594] = decodeString( 4265, 3046 );
        cache[595] = decodeString( 4264, 16827 );
        cache[596] = decodeString( 4271, -26462 );
        cache[597] = decodeString( 4270, -22715 );
        cache[598] = decodeString( 4269, 11500 );
        cache[599] = decodeString( 4268, -21181 );
        cache[600] = decodeString( 4259, 15464 );
        cache[601] = decodeString( 4258, 31942 );
        cache[602] = decodeString( 4257, 22344 );
        cache[603] = decodeString( 4256, 23418 );
        cache[604] = decodeString( 4263, 1200 );
        cache[605] = decodeString( 4262, 31081 );
        cache[606] = decodeString( 4261, 4306 );
        cache[607] = decodeString( 4260, -7462 );
        cache[608] = decodeString( 4251, 18465 );
        cache[609] = decodeString( 4250, -10036 );
        cache[610] = decodeString( 4249, 11427 );
        cache[611] = decodeString( 4248, -20197 );
        cache[612] = decodeString( 4255, -20281 );
        cache[613] = decodeString( 4254, -13375 );
        cache[614] = decodeString( 4253, 8641 );
        cache[615] = decodeString( 4252, -27469 );
        cache[616] = decodeString( 4243, -2173 );
        cache[617] = decodeString( 4242, -13285 );
        cache[618] = decodeString( 4241, 29742 );
        cache[619] = decodeString( 4240, -299 );
        cache[620] = decodeString( 4247, 336 );
        cache[621] = decodeString( 4246, -20615 );
        cache[622] = decodeString( 4245, 15534 );
        cache[623] = decodeString( 4244, 22253 );
        cache[624] = decodeString( 4235, 14900 );
        cache[625] = decodeString( 4234, 2583 );
        cache[626] = decodeString( 4233, 26090 );
        cache[627] = decodeString( 4232, 29326 );
        cache[628] = decodeString( 4239, 19156 );
        cache[629] = decodeString( 4238, -6941 );
        cache[630] = decodeString( 4237, -1715 );
        cache[631] = decodeString( 4236, 31699 );
        cache[632] = decodeString( 4227, 16214 );
        cache[633] = decodeString( 4226, -28605 );
        cache[634] = decodeString( 4225, -3558 );
        cache[635] = decodeString( 4224, -28828 );
        cache[636] = decodeString( 4231, -11188 );
        cache[637] = decodeString( 4230, -3196 );
        cache[638] = decodeString( 4229, 10909 );
        cache[639] = decodeString( 4228, -19678 );
        cache[640] = decodeString( 4219, 25630 );
        cache[641] = decodeString( 4218, -15729 );
        cache[642] = decodeString( 4217, 28099 );
        cache[643] = decodeString( 4216, 19804 );
        cache[644] = decodeString( 4223, 2027 );
        cache[645] = decodeString( 4222, 22588 );
        cache[646] = decodeString( 4221, 12478 );
        cache[647] = decodeString( 4220, 30229 );
        cache[648] = decodeString( 4211, 13882 );
        cache[649] = decodeString( 4210, 13447 );
        cache[650] = decodeString( 4209, -31610 );
        cache[651] = decodeString( 4208, -4274 );
        cache[652] = decodeString( 4215, 27462 );
        cache[653] = decodeString( 4214, 30969 );
        cache[654] = decodeString( 4213, 31406 );
        cache[655] = decodeString( 4212, 16516 );
        cache[656] = decodeString( 4203, -11959 );
        cache[657] = decodeString( 4202, 13307 );
        cache[658] = decodeString( 4201, -30009 );
        cache[659] = decodeString( 4200, -15641 );
        cache[660] = decodeString( 4207, -25745 );
        cache[661] = decodeString( 4206, 31242 );
        cache[662] = decodeString( 4205, -18138 );
        cache[663] = decodeString( 4204, -30165 );
        cache[664] = decodeString( 4195, -28426 );
        cache[665] = decodeString( 4194, 8054 );
        cache[666] = decodeString( 4193, 8731 );
        cache[667] = decodeString( 4192, 23280 );
        cache[668] = decodeString( 4199, 19503 );
        cache[669] = decodeString( 4198, -25942 );
        cache[670] = decodeString( 4197, -17175 );
        cache[671] = decodeString( 4196, 10692 );
        cache[672] = decodeString( 4187, -1669 );
        cache[673] = decodeString( 4186, 24528 );
        cache[674] = decodeString( 4185, 3303 );
        cache[675] = decodeString( 4184, 22156 );
        cache[676] = decodeString( 4191, 23231 );
        cache[677] = decodeString( 4190, 25794 );
        cache[678] = decodeString( 4189, 13942 );
        cache[679] = decodeString( 4188, 13646 );
        cache[680] = decodeString( 4179, -13252 );
        cache[681] = decodeString( 4178, 23946 );
        cache[682] = decodeString( 4177, 24688 );
        cache[683] = decodeString( 4176, 18880 );
        cache[684] = decodeString( 4183, 32712 );
        cache[685] = decodeString( 4182, 32723 );
        cache[686] = decodeString( 4181, -13871 );
        cache[687] = decodeString( 4180, -23843 );
        cache[688] = decodeString( 4171, -30599 );
        cache[689] = decodeString( 4170, 11808 );
        cache[690] = decodeString( 4169, 1580 );
        cache[691] = decodeString( 4168, 3342 );
        cache[692] = decodeString( 4175, -21491 );
        cache[693] = decodeString( 4174, 6314 );
        cache[694] = decodeString( 4173, -1114 );
        cache[695] = decodeString( 4172, -3998 );
        cache[696] = decodeString( 4163, -6555 );
        cache[697] = decodeString( 4162, -31940 );
        cache[698] = decodeString( 4161, -25976 );
        cache[699] = decodeString( 4160, 14232 );
        cache[700] = decodeString( 4167, -17796 );
        cache[701] = decodeString( 4166, 1041 );
        cache[702] = decodeString( 4165, 10338 );
        cache[703] = decodeString( 4164, -21167 );
        cache[704] = decodeString( 4155, 13417 );
        cache[705] = decodeString( 4154, 2385 );
        cache[706] = decodeString( 4153, -23268 );
        cache[707] = decodeString( 4152, -24995 );
        cache[708] = decodeString( 4159, -7247 );
        cache[709] = decodeString( 4158, -9610 );
        cache[710] = decodeString( 4157, 17013 );
        cache[711] = decodeString( 4156, 8625 );
        cache[712] = decodeString( 4147, 5810 );
        cache[713] = decodeString( 4146, 28749 );
        cache[714] = decodeString( 4145, -24917 );
        cache[715] = decodeString( 4144, 24966 );
        cache[716] = decodeString( 4151, -22927 );
        cache[717] = decodeString( 4150, 23528 );
        cache[718] = decodeString( 4149, -27233 );
        cache[719] = decodeString( 4148, -31741 );
        cache[720] = decodeString( 4139, 25253 );
        cache[721] = decodeString( 4138, 15321 );
        cache[722] = decodeString( 4137, -1184 );
        cache[723] = decodeString( 4136, -7924 );
        cache[724] = decodeString( 4143, -28116 );
        cache[725] = decodeString( 4142, 32652 );
        cache[726] = decodeString( 4141, -26177 );
        cache[727] = decodeString( 4140, -28915 );
        cache[728] = decodeString( 4131, 9973 );
        cache[729] = decodeString( 4130, -17425 );
        cache[730] = decodeString( 4129, -10842 );
        cache[731] = decodeString( 4128, -24281 );
        cache[732] = decodeString( 4135, -16027 );
        cache[733] = decodeString( 4134, -15079 );
        cache[734] = decodeString( 4133, 29777 );
        cache[735] = decodeString( 4132, 25227 );
        cache[736] = decodeString( 4123, 6265 );
        cache[737] = decodeString( 4122, 21837 );
        cache[738] = decodeString( 4121, -28374 );
        cache[739] = decodeString( 4120, -10253 );
        cache[740] = decodeString( 4127, -19698 );
        cache[741] = decodeString( 4126, -26880 );
        cache[742] = decodeString( 4125, -30088 );
        cache[743] = decodeString( 4124, -16385 );
        cache[744] = decodeString( 4115, -30852 );
        cache[745] = decodeString( 4114, 1822 );
        cache[746] = decodeString( 4113, -5779 );
        cache[747] = decodeString( 4112, -20723 );
        cache[748] = decodeString( 4119, 12963 );
        cache[749] = decodeString( 4118, 25826 );
        cache[750] = decodeString( 4117, 5918 );
        cache[751] = decodeString( 4116, 7241 );
        cache[752] = decodeString( 4107, 5554 );
        cache[753] = decodeString( 4106, -27740 );
        cache[754] = decodeString( 4105, -21728 );
        cache[755] = decodeString( 4104, 30712 );
        cache[756] = decodeString( 4111, 3665 );
        cache[757] = decodeString( 4110, -17827 );
        cache[758] = decodeString( 4109, -13673 );
        cache[759] = decodeString( 4108, -25052 );
        cache[760] = decodeString( 4099, 27057 );
        cache[761] = decodeString( 4098, 15655 );
        cache[762] = decodeString( 4097, -21019 );
        cache[763] = decodeString( 4096, 12111 );
        cache[764] = decodeString( 4103, -27130 );
        cache[765] = decodeString( 4102, -22902 );
        cache[766] = decodeString( 4101, 13867 );
        cache[767] = decodeString( 4100, 16400 );
        cache[768] = decodeString( 4603, 21302 );
        cache[769] = decodeString( 4602, -12711 );
        cache[770] = decodeString( 4601, -11927 );
        cache[771] = decodeString( 4600, -3580 );
        cache[772] = decodeString( 4607, -25914 );
        cache[773] = decodeString( 4606, 2941 );
        cache[774] = decodeString( 4605, -16466 );
        cache[775] = decodeString( 4604, 31998 );
        cache[776] = decodeString( 4595, 30468 );
        cache[777] = decodeString( 4594, -12944 );
        cache[778] = decodeString( 4593, -2183 );
        cache[779] = decodeString( 4592, -15937 );
        cache[780] = decodeString( 4599, -15071 );
        cache[781] = decodeString( 4598, -16689 );
        cache[782] = decodeString( 4597, 18160 );
        cache[783] = decodeString( 4596, 21484 );
        cache[784] = decodeString( 4587, 28712 );
        cache[785] = decodeString( 4586, -15834 );
        cache[786] = decodeString( 4585, -28668 );
        cache[787] = decodeString( 4584, 26565 );
        cache[788] = decodeString( 4591, 14603 );
        cache[789] = decodeString( 4590, -13531 );
        cache[790] = decodeString( 4589, -14931 );
        cache[791] = decodeString( 4588, 11225 );
        cache[792] = decodeString( 4579, -30874 );
        cache[793] = decodeString( 4578, -6517 );
        cache[794] = decodeString( 4577, 17770 );
        cache[795] = decodeString( 4576, 28146 );
        cache[796] = decodeString( 4583, 11047 );
        cache[797] = decodeString( 4582, -24944 );
        cache[798] = decodeString( 4581, -2639 );
        cache[799] = decodeString( 4580, -30097 );
        cache[800] = decodeString( 4571, 19179 );
        cache[801] = decodeString( 4570, -14749 );
        cache[802] = Byte.TYPE;
        decodedStrings[802] = decodeString( 4569, -1936 );
        cache[803] = decodeString( 4568, 14245 );
        cache[804] = decodeString( 4575, -29256 );
        cache[805] = decodeString( 4574, 20948 );
        cache[806] = decodeString( 4573, 16347 );
        cache[807] = decodeString( 4572, -28880 );
        cache[808] = decodeString( 4563, 14680 );
        cache[809] = decodeString( 4562, -28839 );
        cache[810] = decodeString( 4561, 19428 );
        cache[811] = decodeString( 4560, -17798 );
        cache[812] = decodeString( 4567, 21280 );
        cache[813] = decodeString( 4566, 25008 );
        cache[814] = decodeString( 4565, 5562 );
        cache[815] = decodeString( 4564, 28380 );
        cache[816] = decodeString( 4555, -6652 );
        cache[817] = decodeString( 4554, -23587 );
        cache[818] = decodeString( 4553, 30190 );
        cache[819] = decodeString( 4552, -8761 );
        cache[820] = decodeString( 4559, 6390 );
        cache[821] = decodeString( 4558, 19363 );
        cache[822] = decodeString( 4557, 29681 );
        cache[823] = decodeString( 4556, 14101 );
        cache[824] = decodeString( 4547, -18234 );
        cache[825] = decodeString( 4546, 27956 );
        cache[826] = decodeString( 4545, -16058 );
        cache[827] = decodeString( 4544, -15208 );
        cache[828] = decodeString( 4551, -7513 );
        cache[829] = decodeString( 4550, 10277 );
        cache[830] = decodeString( 4549, 19904 );
        cache[831] = decodeString( 4548, 24654 );
        cache[832] = decodeString( 4539, -941 );
        cache[833] = decodeString( 4538, -4760 );
        cache[834] = decodeString( 4537, -22434 );
        cache[835] = decodeString( 4536, 9185 );
        cache[836] = decodeString( 4543, 12830 );
        cache[837] = decodeString( 4542, -18287 );
        cache[838] = decodeString( 4541, 9825 );
        cache[839] = decodeString( 4540, -22438 );
        cache[840] = decodeString( 4531, 10030 );
        cache[841] = decodeString( 4530, 6101 );
        cache[842] = decodeString( 4529, -12341 );
        cache[843] = decodeString( 4528, 30893 );
        cache[844] = decodeString( 4535, -2486 );
        cache[845] = decodeString( 4534, -17758 );
        cache[846] = decodeString( 4533, 18230 );
        cache[847] = decodeString( 4532, 30509 );
        cache[848] = decodeString( 4523, -19172 );
        cache[849] = decodeString( 4522, 15255 );
        cache[850] = decodeString( 4521, 32357 );
        cache[851] = decodeString( 4520, 18068 );
        cache[852] = decodeString( 4527, -27390 );
        cache[853] = decodeString( 4526, -10859 );
        cache[854] = decodeString( 4525, 15624 );
        cache[855] = decodeString( 4524, 20060 );
        cache[856] = decodeString( 4515, 1118 );
        cache[857] = decodeString( 4514, -20006 );
        cache[858] = decodeString( 4513, -32181 );
        cache[859] = decodeString( 4512, 15499 );
        cache[860] = decodeString( 4519, -18647 );
        cache[861] = decodeString( 4518, -9306 );
        cache[862] = decodeString( 4517, 3619 );
        cache[863] = decodeString( 4516, 15237 );
        cache[864] = decodeString( 4507, -12519 );
        cache[865] = decodeString( 4506, -18418 );
        cache[866] = decodeString( 4505, -14100 );
        cache[867] = decodeString( 4504, 6956 );
        cache[868] = decodeString( 4511, -25566 );
        cache[869] = decodeString( 4510, -4012 );
        cache[870] = decodeString( 4509, 12559 );
        cache[871] = decodeString( 4508, -1177 );
        cache[872] = decodeString( 4499, -9429 );
        cache[873] = decodeString( 4498, -29557 );
        cache[874] = decodeString( 4497, 32253 );
        cache[875] = decodeString( 4496, -26794 );
        cache[876] = decodeString( 4503, -28040 );
        cache[877] = decodeString( 4502, 15611 );
        cache[878] = decodeString( 4501, -11321 );
        cache[879] = decodeString( 4500, 31875 );
        cache[880] = decodeString( 4491, -4506 );
        cache[881] = decodeString( 4490, -14547 );
        cache[882] = decodeString( 4489, 24078 );
        cache[883] = decodeString( 4488, -14939 );
        cache[884] = decodeString( 4495, -21741 );
        cache[885] = decodeString( 4494, -924 );
        cache[886] = decodeString( 4493, 8143 );
        cache[887] = decodeString( 4492, -10879 );
        cache[888] = decodeString( 4483, 24367 );
        cache[889] = decodeString( 4482, 3874 );
        cache[890] = decodeString( 4481, -21208 );
        cache[891] = decodeString( 4480, 15412 );
        cache[892] = decodeString( 4487, -14247 );
        cache[893] = decodeString( 4486, 8345 );
        cache[894] = decodeString( 4485, -771 );
        cache[895] = decodeString( 4484, 2254 );
        cache[896] = decodeString( 4475, -21827 );
        cache[897] = decodeString( 4474, -13524 );
        cache[898] = decodeString( 4473, 3261 );
        cache[899] = decodeString( 4472, 22774 );
        cache[900] = decodeString( 4479, 27374 );
        cache[901] = decodeString( 4478, -16423 );
        cache[902] = decodeString( 4477, 3161 );
        cache[903] = decodeString( 4476, -29294 );
        cache[904] = decodeString( 4467, -12937 );
        cache[905] = decodeString( 4466, -1592 );
        cache[906] = decodeString( 4465, 1221 );
        cache[907] = decodeString( 4464, 16077 );
        cache[908] = decodeString( 4471, -13873 );
        cache[909] = decodeString( 4470, 23239 );
        cache[910] = decodeString( 4469, -19350 );
        cache[911] = decodeString( 4468, 18900 );
        cache[912] = decodeString( 4459, 28730 );
        cache[913] = decodeString( 4458, -26866 );
        cache[914] = decodeString( 4457, 4554 );
        cache[915] = decodeString( 4456, -26357 );
        cache[916] = decodeString( 4463, -25210 );
        cache[917] = decodeString( 4462, 5830 );
        cache[918] = decodeString( 4461, -3561 );
        cache[919] = decodeString( 4460, -9014 );
        cache[920] = decodeString( 4451, -3212 );
        cache[921] = decodeString( 4450, -27219 );
        cache[922] = decodeString( 4449, -14962 );
        cache[923] = decodeString( 4448, 25421 );
        cache[924] = decodeString( 4455, -21812 );
        cache[925] = decodeString( 4454, 7073 );
        cache[926] = decodeString( 4453, 27933 );
        cache[927] = decodeString( 4452, -19481 );
        cache[928] = decodeString( 4443, 603 );
        cache[929] = decodeString( 4442, 10 );
        cache[930] = decodeString( 4441, -5071 );
        cache[931] = decodeString( 4440, -29924 );
        cache[932] = decodeString( 4447, -14981 );
        cache[933] = decodeString( 4446, -8171 );
        cache[934] = decodeString( 4445, -31602 );
        cache[935] = decodeString( 4444, 9262 );
        cache[936] = decodeString( 4435, -23793 );
        cache[937] = decodeString( 4434, 29698 );
        cache[938] = decodeString( 4433, 1067 );
        cache[939] = decodeString( 4432, -17845 );
        cache[940] = decodeString( 4439, 23099 );
        cache[941] = decodeString( 4438, 23857 );
        cache[942] = decodeString( 4437, 27263 );
        cache[943] = decodeString( 4436, 18798 );
        cache[944] = decodeString( 4427, 11221 );
        cache[945] = decodeString( 4426, -3649 );
        cache[946] = decodeString( 4425, -31328 );
        cache[947] = decodeString( 4424, -32262 );
        cache[948] = decodeString( 4431, 24337 );
        cache[949] = decodeString( 4430, 8035 );
        cache[950] = decodeString( 4429, 7358 );
        cache[951] = decodeString( 4428, -21549 );
        cache[952] = decodeString( 4419, -14631 );
        cache[953] = decodeString( 4418, -15419 );
        cache[954] = decodeString( 4417, -25164 );
        cache[955] = decodeString( 4416, -6452 );
        cache[956] = decodeString( 4423, -2241 );
        cache[957] = decodeString( 4422, -25231 );
        cache[958] = decodeString( 4421, -11455 );
        cache[959] = decodeString( 4420, -6673 );
        cache[960] = decodeString( 4411, -4983 );
        cache[961] = decodeString( 4410, -9746 );
        cache[962] = decodeString( 4409, 25319 );
        cache[963] = decodeString( 4408, -16775 );
        cache[964] = decodeString( 4415, 6194 );
        cache[965] = decodeString( 4414, -28911 );
        cache[966] = decodeString( 4413, 30883 );
        cache[967] = decodeString( 4412, 29607 );
        cache[968] = decodeString( 4403, -4527 );
        cache[969] = decodeString( 4402, -7818 );
        cache[970] = decodeString( 4401, 3558 );
        cache[971] = decodeString( 4400, -8124 );
        cache[972] = decodeString( 4407, -28799 );
        cache[973] = decodeString( 4406, -7324 );
        cache[974] = decodeString( 4405, 12981 );
        cache[975] = decodeString( 4404, -10396 );
        cache[976] = decodeString( 4395, 28537 );
        cache[977] = decodeString( 4394, -25127 );
        cache[978] = decodeString( 4393, 11877 );
        cache[979] = decodeString( 4392, 18380 );
        cache[980] = decodeString( 4399, 4774 );
        cache[981] = decodeString( 4398, 26095 );
        cache[982] = decodeString( 4397, -26919 );
        cache[983] = decodeString( 4396, -25241 );
        cache[984] = decodeString( 4387, -28114 );
        cache[985] = decodeString( 4386, -5338 );
        cache[986] = decodeString( 4385, -28268 );
        cache[987] = decodeString( 4384, -22080 );
        cache[988] = decodeString( 4391, -25382 );
        cache[989] = decodeString( 4390, 24200 );
        cache[990] = decodeString( 4389, 10802 );
        cache[991] = decodeString( 4388, 27338 );
        cache[992] = decodeString( 4379, -30698 );
        cache[993] = decodeString( 4378, -25027 );
        cache[994] = decodeString( 4377, -16491 );
        cache[995] = decodeString( 4376, -688 );
        cache[996] = decodeString( 4383, 23348 );
        cache[997] = decodeString( 4382, 28733 );
        cache[998] = decodeString( 4381, -2409 );
        cache[999] = decodeString( 4380, -20982 );
        cache[1000] = decodeString( 4371, -23289 );
        cache[1001] = decodeString( 4370, -23792 );
        cache[1002] = decodeString( 4369, 16413 );
        cache[1003] = decodeString( 4368, -31546 );
        cache[1004] = decodeString( 4375, 1976 );
        cache[1005] = decodeString( 4374, -10694 );
        cache[1006] = decodeString( 4373, -21483 );
        cache[1007] = decodeString( 4372, 21864 );
        cache[1008] = decodeString( 4363, 9632 );
        cache[1009] = decodeString( 4362, 17283 );
        cache[1010] = decodeString( 4361, -13457 );
        cache[1011] = decodeString( 4360, -23451 );
        cache[1012] = decodeString( 4367, 441 );
        cache[1013] = decodeString( 4366, 5917 );
        cache[1014] = decodeString( 4365, -5626 );
        cache[1015] = decodeString( 4364, -7311 );
        cache[1016] = decodeString( 4355, -32350 );
        cache[1017] = decodeString( 4354, 27574 );
        cache[1018] = decodeString( 4353, 8585 );
        cache[1019] = decodeString( 4352, -10709 );
        cache[1020] = decodeString( 4359, -11717 );
        cache[1021] = decodeString( 4358, -12521 );
        cache[1022] = decodeString( 4357, -11070 );
        cache[1023] = decodeString( 4356, 7354 );
        cache[1024] = decodeString( 5883, 14816 );
        cache[1025] = decodeString( 5882, 17346 );
        cache[1026] = decodeString( 5881, 20277 );
        cache[1027] = decodeString( 5880, 1765 );
        cache[1028] = decodeString( 5887, 5189 );
        cache[1029] = decodeString( 5886, 2668 );
        cache[1030] = decodeString( 5885, 23992 );
        cache[1031] = decodeString( 5884, 17764 );
        cache[1032] = decodeString( 5875, -25703 );
        cache[1033] = decodeString( 5874, -13226 );
        cache[1034] = decodeString( 5873, 24991 );
        cache[1035] = decodeString( 5872, 5163 );
        cache[1036] = decodeString( 5879, 9404 );
        cache[1037] = decodeString( 5878, -13255 );
        cache[1038] = decodeString( 5877, 11810 );
        cache[1039] = decodeString( 5876, 15142 );
        cache[1040] = decodeString( 5867, -12223 );
        cache[1041] = decodeString( 5866, 2663 );
        cache[1042] = decodeString( 5865, -18 );
        cache[1043] = decodeString( 5864, -21908 );
        cache[1044] = decodeString( 5871, -23601 );
        cache[1045] = decodeString( 5870, 16668 );
        cache[1046] = decodeString( 5869, 20944 );
        cache[1047] = decodeString( 5868, 30020 );
        cache[1048] = decodeString( 5859, -18506 );
        cache[1049] = decodeString( 5858, -32159 );
        cache[1050] = decodeString( 5857, -20381 );
        cache[1051] = decodeString( 5856, -14753 );
        cache[1052] = decodeString( 5863, -11228 );
        cache[1053] = decodeString( 5862, 17063 );
        cache[1054] = decodeString( 5861, 14057 );
        cache[1055] = decodeString( 5860, 17255 );
        cache[1056] = decodeString( 5851, 16463 );
        cache[1057] = decodeString( 5850, 5560 );
        cache[1058] = decodeString( 5849, 26475 );
        cache[1059] = decodeString( 5848, 11784 );
        cache[1060] = decodeString( 5855, 12040 );
        cache[1061] = decodeString( 5854, -16271 );
        cache[1062] = decodeString( 5853, -25184 );
        cache[1063] = decodeString( 5852, 12935 );
        cache[1064] = decodeString( 5843, -7728 );
        cache[1065] = decodeString( 5842, -17146 );
        cache[1066] = decodeString( 5841, 15204 );
        cache[1067] = decodeString( 5840, 31467 );
        cache[1068] = decodeString( 5847, -16227 );
        cache[1069] = decodeString( 5846, 13552 );
        cache[1070] = decodeString( 5845, -14483 );
        cache[1071] = decodeString( 5844, 21813 );
        cache[1072] = decodeString( 5835, -26019 );
        cache[1073] = decodeString( 5834, 20066 );
        cache[1074] = decodeString( 5833, -29402 );
        cache[1075] = decodeString( 5832, 22525 );
        cache[1076] = decodeString( 5839, 21434 );
        cache[1077] = decodeString( 5838, 25044 );
        cache[1078] = decodeString( 5837, 31680 );
        cache[1079] = decodeString( 5836, -28210 );
        cache[1080] = decodeString( 5827, 20666 );
        cache[1081] = decodeString( 5826, 31788 );
        cache[1082] = decodeString( 5825, -15017 );
        cache[1083] = decodeString( 5824, 28104 );
        cache[1084] = decodeString( 5831, -9897 );
        cache[1085] = decodeString( 5830, 23258 );
        cache[1086] = decodeString( 5829, 29731 );
        cache[1087] = decodeString( 5828, 24443 );
        cache[1088] = decodeString( 5819, -5386 );
        cache[1089] = decodeString( 5818, -25524 );
        cache[1090] = decodeString( 5817, -8567 );
        cache[1091] = decodeString( 5816, 14565 );
        cache[1092] = decodeString( 5823, 1617 );
        cache[1093] = decodeString( 5822, 8635 );
        cache[1094] = decodeString( 5821, -7518 );
        cache[1095] = decodeString( 5820, 13235 );
        cache[1096] = decodeString( 5811, 12773 );
        cache[1097] = decodeString( 5810, -10688 );
        cache[1098] = decodeString( 5809, -11510 );
        cache[1099] = decodeString( 5808, -4346 );
        cache[1100] = decodeString( 5815, 8125 );
        cache[1101] = decodeString( 5814, 25567 );
        cache[1102] = decodeString( 5813, -29823 );
        cache[1103] = decodeString( 5812, 26996 );
        cache[1104] = decodeString( 5803, 25897 );
        cache[1105] = decodeString( 5802, 22390 );
        cache[1106] = decodeString( 5801, 16534 );
        cache[1107] = decodeString( 5800, 23597 );
        cache[1108] = decodeString( 5807, -12881 );
        cache[1109] = decodeString( 5806, 22557 );
        cache[1110] = decodeString( 5805, 1794 );
        cache[1111] = decodeString( 5804, 19286 );
        cache[1112] = decodeString( 5795, 19430 );
        cache[1113] = decodeString( 5794, -29841 );
        cache[1114] = decodeString( 5793, -13993 );
        cache[1115] = decodeString( 5792, -10882 );
        cache[1116] = decodeString( 5799, -32265 );
        cache[1117] = decodeString( 5798, 8973 );
        cache[1118] = decodeString( 5797, 3958 );
        cache[1119] = decodeString( 5796, -31685 );
        cache[1120] = decodeString( 5787, -13308 );
        cache[1121] = decodeString( 5786, 32155 );
        cache[1122] = decodeString( 5785, -19637 );
        cache[1123] = decodeString( 5784, 10790 );
        cache[1124] = decodeString( 5791, -4462 );
        cache[1125] = decodeString( 5790, -27637 );
        cache[1126] = decodeString( 5789, 22152 );
        cache[1127] = decodeString( 5788, -19278 );
        cache[1128] = decodeString( 5779, -2759 );
        cache[1129] = decodeString( 5778, -16870 );
        cache[1130] = decodeString( 5777, 12452 );
        cache[1131] = decodeString( 5776, -21593 );
        cache[1132] = decodeString( 5783, 21122 );
        cache[1133] = decodeString( 5782, 27438 );
        cache[1134] = decodeString( 5781, -3344 );
        cache[1135] = decodeString( 5780, 21195 );
        cache[1136] = decodeString( 5771, -8943 );
        cache[1137] = decodeString( 5770, 22615 );
        cache[1138] = decodeString( 5769, -17132 );
        cache[1139] = decodeString( 5768, -11020 );
        cache[1140] = decodeString( 5775, 25869 );
        cache[1141] = decodeString( 5774, 12449 );
        cache[1142] = decodeString( 5773, 27166 );
        cache[1143] = decodeString( 5772, 19749 );
        cache[1144] = decodeString( 5763, -27253 );
        cache[1145] = decodeString( 5762, -6753 );
        cache[1146] = decodeString( 5761, 1918 );
        cache[1147] = decodeString( 5760, 28965 );
        cache[1148] = decodeString( 5767, -5537 );
        cache[1149] = decodeString( 5766, 20734 );
        cache[1150] = decodeString( 5765, -13960 );
        cache[1151] = decodeString( 5764, -20739 );
        cache[1152] = decodeString( 5755, -21084 );
        cache[1153] = decodeString( 5754, 17037 );
        cache[1154] = decodeString( 5753, -17346 );
        cache[1155] = decodeString( 5752, 28138 );
        cache[1156] = decodeString( 5759, -30644 );
        cache[1157] = decodeString( 5758, -23724 );
        cache[1158] = decodeString( 5757, -804 );
        cache[1159] = decodeString( 5756, -31761 );
        cache[1160] = decodeString( 5747, 11249 );
        cache[1161] = decodeString( 5746, -16856 );
        cache[1162] = decodeString( 5745, 29398 );
        cache[1163] = decodeString( 5744, -24817 );
        cache[1164] = decodeString( 5751, -1684 );
        cache[1165] = decodeString( 5750, 7817 );
        cache[1166] = decodeString( 5749, 536 );
        cache[1167] = decodeString( 5748, -26757 );
        cache[1168] = decodeString( 5739, 32689 );
        cache[1169] = decodeString( 5738, -32277 );
        cache[1170] = decodeString( 5737, 10929 );
        cache[1171] = decodeString( 5736, 24495 );
        cache[1172] = decodeString( 5743, 17980 );
        cache[1173] = decodeString( 5742, -6977 );
        cache[1174] = decodeString( 5741, -22368 );
        cache[1175] = decodeString( 5740, -10637 );
        cache[1176] = decodeString( 5731, 10354 );
        cache[1177] = decodeString( 5730, 27077 );
        cache[1178] = decodeString( 5729, 27760 );
        cache[1179] = decodeString( 5728, -32290 );
        cache[1180] = decodeString( 5735, 6769 );
        cache[1181] = decodeString( 5734, -13898 );
        cache[1182] = decodeString( 5733, -7248 );
        cache[1183] = decodeString( 5732, 10437 );
        cache[1184] = decodeString( 5723, 3056 );
        cache[1185] = decodeString( 5722, -3750 );
        cache[1186] = Float.TYPE;
        decodedStrings[1186] = decodeString( 5721, 19245 );
        cache[1187] = decodeString( 5720, 3023 );
        cache[1188] = decodeString( 5727, -154 );
        cache[1189] = decodeString( 5726, 14756 );
        cache[1190] = decodeString( 5725, -6027 );
        cache[1191] = decodeString( 5724, -10775 );
        cache[1192] = decodeString( 5715, 8798 );
        cache[1193] = decodeString( 5714, -30576 );
        cache[1194] = decodeString( 5713, -26205 );
        cache[1195] = decodeString( 5712, 9266 );
        cache[1196] = decodeString( 5719, 28061 );
        cache[1197] = decodeString( 5718, 1012 );
        cache[1198] = decodeString( 5717, 7323 );
        cache[1199] = decodeString( 5716, -10971 );
        cache[1200] = decodeString( 5707, -20502 );
        cache[1201] = decodeString( 5706, -10073 );
        cache[1202] = decodeString( 5705, 19760 );
        cache[1203] = decodeString( 5704, 27819 );
        cache[1204] = decodeString( 5711, 5593 );
        cache[1205] = decodeString( 5710, 24487 );
        cache[1206] = decodeString( 5709, 6081 );
        cache[1207] = decodeString( 5708, -23489 );
        cache[1208] = decodeString( 5699, -29293 );
        cache[1209] = decodeString( 5698, -30952 );
        cache[1210] = decodeString( 5697, -17925 );
        cache[1211] = decodeString( 5696, 19725 );
        cache[1212] = decodeString( 5703, -6328 );
        cache[1213] = decodeString( 5702, 2111 );
        cache[1214] = decodeString( 5701, 18666 );
        cache[1215] = decodeString( 5700, 32354 );
        cache[1216] = decodeString( 5691, 19876 );
        cache[1217] = decodeString( 5690, -897 );
        cache[1218] = decodeString( 5689, -4954 );
        cache[1219] = decodeString( 5688, 13115 );
        cache[1220] = decodeString( 5695, 813 );
        cache[1221] = decodeString( 5694, 5162 );
        cache[1222] = decodeString( 5693, 3262 );
        cache[1223] = decodeString( 5692, -15061 );
        cache[1224] = decodeString( 5683, 30144 );
        cache[1225] = decodeString( 5682, -8225 );
        cache[1226] = decodeString( 5681, -27271 );
        cache[1227] = decodeString( 5680, -13661 );
        cache[1228] = decodeString( 5687, 13463 );
        cache[1229] = decodeString( 5686, -3265 );
        cache[1230] = decodeString( 5685, 8738 );
        cache[1231] = decodeString( 5684, 18188 );
        cache[1232] = decodeString( 5675, -3062 );
        cache[1233] = decodeString( 5674, 21542 );
        cache[1234] = decodeString( 5673, -18851 );
        cache[1235] = decodeString( 5672, 15216 );
        cache[1236] = decodeString( 5679, -30744 );
        cache[1237] = decodeString( 5678, 14386 );
        cache[1238] = decodeString( 5677, 16941 );
        cache[1239] = decodeString( 5676, -29755 );
        cache[1240] = decodeString( 5667, -8894 );
        cache[1241] = decodeString( 5666, -19147 );
        cache[1242] = decodeString( 5665, -15640 );
        cache[1243] = decodeString( 5664, -23184 );
        cache[1244] = decodeString( 5671, 8252 );
        cache[1245] = decodeString( 5670, -7734 );
        cache[1246] = decodeString( 5669, -17011 );
        cache[1247] = decodeString( 5668, -4338 );
        cache[1248] = decodeString( 5659, 21272 );
        cache[1249] = decodeString( 5658, 15024 );
        cache[1250] = decodeString( 5657, 24506 );
        cache[1251] = decodeString( 5656, -12085 );
        cache[1252] = decodeString( 5663, -9334 );
        cache[1253] = decodeString( 5662, 6182 );
        cache[1254] = decodeString( 5661, 28474 );
        cache[1255] = decodeString( 5660, -29733 );
        cache[1256] = decodeString( 5651, -29340 );
        cache[1257] = decodeString( 5650, 10212 );
        cache[1258] = decodeString( 5649, 6677 );
        cache[1259] = decodeString( 5648, -20490 );
        cache[1260] = decodeString( 5655, -29147 );
        cache[1261] = decodeString( 5654, -11608 );
        cache[1262] = decodeString( 5653, 1954 );
        cache[1263] = decodeString( 5652, -2320 );
        cache[1264] = decodeString( 5643, 26417 );
        cache[1265] = decodeString( 5642, 15367 );
        cache[1266] = decodeString( 5641, 28690 );
        cache[1267] = decodeString( 5640, 5716 );
        cache[1268] = decodeString( 5647, -5135 );
        cache[1269] = decodeString( 5646, -7883 );
        cache[1270] = decodeString( 5645, 8471 );
        cache[1271] = decodeString( 5644, 4130 );
        cache[1272] = decodeString( 5635, -9078 );
        cache[1273] = decodeString( 5634, -25350 );
        cache[1274] = decodeString( 5633, 23914 );
        cache[1275] = decodeString( 5632, -1866 );
        cache[1276] = decodeString( 5639, -726 );
        cache[1277] = decodeString( 5638, 18128 );
        cache[1278] = decodeString( 5637, -10838 );
        cache[1279] = decodeString( 5636, 30619 );
        cache[1280] = decodeString( 6139, 31934 );
        cache[1281] = decodeString( 6138, -25714 );
        cache[1282] = decodeString( 6137, 15716 );
        cache[1283] = decodeString( 6136, 28929 );
        cache[1284] = decodeString( 6143, -17043 );
        cache[1285] = decodeString( 6142, -8420 );
        cache[1286] = decodeString( 6141, -23173 );
        cache[1287] = decodeString( 6140, -25768 );
        cache[1288] = decodeString( 6131, 17429 );
        cache[1289] = decodeString( 6130, -7586 );
        cache[1290] = decodeString( 6129, -31130 );
        cache[1291] = decodeString( 6128, 23458 );
        cache[1292] = decodeString( 6135, -20247 );
        cache[1293] = decodeString( 6134, -20783 );
        cache[1294] = decodeString( 6133, 4399 );
        cache[1295] = decodeString( 6132, 23637 );
        cache[1296] = decodeString( 6123, 24564 );
        cache[1297] = decodeString( 6122, -31037 );
        cache[1298] = decodeString( 6121, -9898 );
        cache[1299] = decodeString( 6120, -29195 );
        cache[1300] = decodeString( 6127, -7345 );
        cache[1301] = decodeString( 6126, 19508 );
        cache[1302] = decodeString( 6125, 19039 );
        cache[1303] = decodeString( 6124, 7900 );
        cache[1304] = decodeString( 6115, -28177 );
        cache[1305] = decodeString( 6114, 21656 );
        cache[1306] = decodeString( 6113, -24096 );
        cache[1307] = decodeString( 6112, -22941 );
        cache[1308] = decodeString( 6119, 25732 );
        cache[1309] = decodeString( 6118, -30025 );
        cache[1310] = decodeString( 6117, -25124 );
        cache[1311] = decodeString( 6116, -30610 );
        cache[1312] = decodeString( 6107, 28516 );
        cache[1313] = decodeString( 6106, 29413 );
        cache[1314] = decodeString( 6105, 26814 );
        cache[1315] = decodeString( 6104, 32068 );
        cache[1316] = decodeString( 6111, 7206 );
        cache[1317] = decodeString( 6110, -29119 );
        cache[1318] = decodeString( 6109, 6328 );
        cache[1319] = decodeString( 6108, 24408 );
        cache[1320] = decodeString( 6099, -1838 );
        cache[1321] = decodeString( 6098, -2934 );
        cache[1322] = decodeString( 6097, 30770 );
        cache[1323] = decodeString( 6096, 20388 );
        cache[1324] = decodeString( 6103, -10557 );
        cache[1325] = decodeString( 6102, -24457 );
        cache[1326] = decodeString( 6101, -26768 );
        cache[1327] = decodeString( 6100, 26177 );
        cache[1328] = decodeString( 6091, -15194 );
        cache[1329] = decodeString( 6090, -18154 );
        cache[1330] = decodeString( 6089, 10265 );
        cache[1331] = decodeString( 6088, 23158 );
        cache[1332] = decodeString( 6095, 8065 );
        cache[1333] = decodeString( 6094, -28618 );
        cache[1334] = decodeString( 6093, 32761 );
        cache[1335] = decodeString( 6092, 24629 );
        cache[1336] = decodeString( 6083, -26622 );
        cache[1337] = decodeString( 6082, -31397 );
        cache[1338] = decodeString( 6081, 19140 );
        cache[1339] = decodeString( 6080, -1703 );
        cache[1340] = decodeString( 6087, -31801 );
        cache[1341] = decodeString( 6086, -14963 );
        cache[1342] = decodeString( 6085, 1483 );
        cache[1343] = decodeString( 6084, -2948 );
        cache[1344] = decodeString( 6075, -30957 );
        cache[1345] = decodeString( 6074, 22678 );
        cache[1346] = decodeString( 6073, -28084 );
        cache[1347] = decodeString( 6072, 1415 );
        cache[1348] = decodeString( 6079, -3377 );
        cache[1349] = decodeString( 6078, -27691 );
        cache[1350] = decodeString( 6077, 26785 );
        cache[1351] = decodeString( 6076, -32349 );
        cache[1352] = decodeString( 6067, 29041 );
        cache[1353] = decodeString( 6066, 21251 );
        cache[1354] = decodeString( 6065, 1345 );
        cache[1355] = decodeString( 6064, -27367 );
        cache[1356] = decodeString( 6071, 18988 );
        cache[1357] = decodeString( 6070, -16309 );
        cache[1358] = decodeString( 6069, 2111 );
        cache[1359] = decodeString( 6068, -18404 );
        cache[1360] = decodeString( 6059, -4051 );
        cache[1361] = decodeString( 6058, 9381 );
        cache[1362] = decodeString( 6057, 29325 );
        cache[1363] = decodeString( 6056, -8640 );
        cache[1364] = decodeString( 6063, -23552 );
        cache[1365] = decodeString( 6062, 9494 );
        cache[1366] = decodeString( 6061, 6470 );
        cache[1367] = decodeString( 6060, -24973 );
        cache[1368] = decodeString( 6051, 107 );
        cache[1369] = decodeString( 6050, -4876 );
        cache[1370] = decodeString( 6049, -17359 );
        cache[1371] = decodeString( 6048, 1086 );
        cache[1372] = decodeString( 6055, 5267 );
        cache[1373] = decodeString( 6054, -1143 );
        cache[1374] = decodeString( 6053, 3714 );
        cache[1375] = decodeString( 6052, 5812 );
        cache[1376] = decodeString( 6043, -22957 );
        cache[1377] = decodeString( 6042, -5044 );
        cache[1378] = decodeString( 6041, -15281 );
        cache[1379] = decodeString( 6040, 13438 );
        cache[1380] = decodeString( 6047, 21744 );
        cache[1381] = decodeString( 6046, 24698 );
        cache[1382] = decodeString( 6045, 12677 );
        cache[1383] = decodeString( 6044, 21992 );
        cache[1384] = decodeString( 6035, 10137 );
        cache[1385] = decodeString( 6034, 14643 );
        cache[1386] = decodeString( 6033, -3668 );
        cache[1387] = decodeString( 6032, 32273 );
        cache[1388] = decodeString( 6039, -18976 );
        cache[1389] = decodeString( 6038, -12164 );
        cache[1390] = decodeString( 6037, -14029 );
        cache[1391] = decodeString( 6036, -17026 );
        cache[1392] = decodeString( 6027, 22687 );
        cache[1393] = decodeString( 6026, 15336 );
        cache[1394] = decodeString( 6025, 10728 );
        cache[1395] = decodeString( 6024, -29244 );
        cache[1396] = decodeString( 6031, 22887 );
        cache[1397] = decodeString( 6030, -10614 );
        cache[1398] = decodeString( 6029, -13905 );
        cache[1399] = decodeString( 6028, -12064 );
        cache[1400] = decodeString( 6019, 11774 );
        cache[1401] = decodeString( 6018, -7485 );
        cache[1402] = decodeString( 6017, 25536 );
        cache[1403] = decodeString( 6016, -18907 );
        cache[1404] = decodeString( 6023, -2537 );
        cache[1405] = decodeString( 6022, 1117 );
        cache[1406] = decodeString( 6021, 18196 );
        cache[1407] = decodeString( 6020, 19100 );
        cache[1408] = decodeString( 6011, 23754 );
        cache[1409] = decodeString( 6010, 26645 );
        cache[1410] = decodeString( 6009, 26764 );
        cache[1411] = decodeString( 6008, 9282 );
        cache[1412] = decodeString( 6015, -1251 );
        cache[1413] = decodeString( 6014, -17618 );
        cache[1414] = decodeString( 6013, -16532 );
        cache[1415] = decodeString( 6012, -18425 );
        cache[1416] = decodeString( 6003, 8018 );
        cache[1417] = decodeString( 6002, -134 );
        cache[1418] = decodeString( 6001, -2788 );
        cache[1419] = decodeString( 6000, -19812 );
        cache[1420] = decodeString( 6007, -15922 );
        cache[1421] = decodeString( 6006, 7280 );
        cache[1422] = decodeString( 6005, -26973 );
        cache[1423] = decodeString( 6004, -21038 );
        cache[1424] = decodeString( 5995, 3254 );
        cache[1425] = decodeString( 5994, -17474 );
        cache[1426] = decodeString( 5993, 3983 );
        cache[1427] = decodeString( 5992, 3037 );
        cache[1428] = decodeString( 5999, -20301 );
        cache[1429] = decodeString( 5998, -23500 );
        cache[1430] = decodeString( 5997, -3090 );
        cache[1431] = decodeString( 5996, 22256 );
        cache[1432] = decodeString( 5987, -28498 );
        cache[1433] = decodeString( 5986, 9553 );
        cache[1434] = decodeString( 5985, 15267 );
        cache[1435] = decodeString( 5984, 20615 );
        cache[1436] = decodeString( 5991, 9444 );
        cache[1437] = decodeString( 5990, 32119 );
        cache[1438] = decodeString( 5989, -11843 );
        cache[1439] = decodeString( 5988, 13769 );
        cache[1440] = decodeString( 5979, -10843 );
        cache[1441] = decodeString( 5978, -14467 );
        cache[1442] = decodeString( 5977, -3909 );
        cache[1443] = decodeString( 5976, -1733 );
        cache[1444] = decodeString( 5983, 30272 );
        cache[1445] = decodeString( 5982, -13598 );
        cache[1446] = decodeString( 5981, 23495 );
        cache[1447] = decodeString( 5980, 9879 );
        cache[1448] = decodeString( 5971, -29087 );
        cache[1449] = decodeString( 5970, 5458 );
        cache[1450] = decodeString( 5969, -2545 );
        cache[1451] = decodeString( 5968, 7378 );
        cache[1452] = decodeString( 5975, -30748 );
        cache[1453] = decodeString( 5974, -7674 );
        cache[1454] = decodeString( 5973, 24621 );
        cache[1455] = decodeString( 5972, 8101 );
        cache[1456] = decodeString( 5963, -17199 );
        cache[1457] = decodeString( 5962, -18693 );
        cache[1458] = decodeString( 5961, 11105 );
        cache[1459] = decodeString( 5960, -29049 );
        cache[1460] = decodeString( 5967, 27797 );
        cache[1461] = decodeString( 5966, -15705 );
        cache[1462] = decodeString( 5965, 32193 );
        cache[1463] = decodeString( 5964, 32433 );
        cache[1464] = decodeString( 5955, -31070 );
        cache[1465] = decodeString( 5954, -19728 );
        cache[1466] = decodeString( 5953, 593 );
        cache[1467] = decodeString( 5952, -914 );
        cache[1468] = decodeString( 5959, -17734 );
        cache[1469] = decodeString( 5958, 11977 );
        cache[1470] = decodeString( 5957, 4807 );
        cache[1471] = decodeString( 5956, 4691 );
        cache[1472] = decodeString( 5947, 28821 );
        cache[1473] = decodeString( 5946, 3548 );
        cache[1474] = decodeString( 5945, -12733 );
        cache[1475] = decodeString( 5944, 16716 );
        cache[1476] = decodeString( 5951, 3467 );
        cache[1477] = decodeString( 5950, -31340 );
        cache[1478] = decodeString( 5949, 14277 );
        cache[1479] = decodeString( 5948, 3759 );
        cache[1480] = decodeString( 5939, -19246 );
        cache[1481] = decodeString( 5938, 17098 );
        cache[1482] = decodeString( 5937, -16755 );
        cache[1483] = decodeString( 5936, 18225 );
        cache[1484] = decodeString( 5943, -6480 );
        cache[1485] = decodeString( 5942, 25222 );
        cache[1486] = decodeString( 5941, 7201 );
        cache[1487] = decodeString( 5940, -20765 );
        cache[1488] = decodeString( 5931, -6133 );
        cache[1489] = decodeString( 5930, 5482 );
        cache[1490] = decodeString( 5929, 7752 );
        cache[1491] = decodeString( 5928, -12786 );
        cache[1492] = decodeString( 5935, 2422 );
        cache[1493] = decodeString( 5934, -768 );
        cache[1494] = decodeString( 5933, -9773 );
        cache[1495] = decodeString( 5932, 6223 );
        cache[1496] = decodeString( 5923, -17722 );
        cache[1497] = decodeString( 5922, 19709 );
        cache[1498] = decodeString( 5921, -14432 );
        cache[1499] = decodeString( 5920, -24110 );
        cache[1500] = decodeString( 5927, -18646 );
        cache[1501] = decodeString( 5926, -16420 );
        cache[1502] = decodeString( 5925, 7947 );
        cache[1503] = decodeString( 5924, -31521 );
        cache[1504] = decodeString( 5915, 2979 );
        cache[1505] = decodeString( 5914, -4877 );
        cache[1506] = decodeString( 5913, 7341 );
        cache[1507] = decodeString( 5912, 13534 );
        cache[1508] = decodeString( 5919, -11610 );
        cache[1509] = decodeString( 5918, -2007 );
        cache[1510] = decodeString( 5917, -16117 );
        cache[1511] = decodeString( 5916, -23027 );
        cache[1512] = decodeString( 5907, -23428 );
        cache[1513] = decodeString( 5906, -6629 );
        cache[1514] = decodeString( 5905, -13569 );
        cache[1515] = decodeString( 5904, -19957 );
        cache[1516] = decodeString( 5911, -20755 );
        cache[1517] = decodeString( 5910, 23295 );
        cache[1518] = decodeString( 5909, -23276 );
        cache[1519] = decodeString( 5908, -3433 );
        cache[1520] = decodeString( 5899, 12174 );
        cache[1521] = decodeString( 5898, -17559 );
        cache[1522] = decodeString( 5897, 10884 );
        cache[1523] = decodeString( 5896, 2677 );
        cache[1524] = decodeString( 5903, -5831 );
        cache[1525] = decodeString( 5902, 9568 );
        cache[1526] = decodeString( 5901, 15583 );
        cache[1527] = decodeString( 5900, -11940 );
        cache[1528] = decodeString( 5891, -4150 );
        cache[1529] = decodeString( 5890, 9538 );
        cache[1530] = decodeString( 5889, -24838 );
        cache[1531] = decodeString( 5888, -15095 );
        cache[1532] = decodeString( 5895, 22983 );
        cache[1533] = decodeString( 5894, 14505 );
        cache[1534] = decodeString( 5893, 9349 );
        cache[1535] = decodeString( 5892, 22140 );
        cache[1536] = decodeString( 5371, -30183 );
        cache[1537] = decodeString( 5370, -25411 );
        cache[1538] = decodeString( 5369, -3662 );
        cache[1539] = decodeString( 5368, -24934 );
        cache[1540] = decodeString( 5375, -27729 );
        cache[1541] = decodeString( 5374, -19843 );
        cache[1542] = decodeString( 5373, 15529 );
        cache[1543] = decodeString( 5372, 17407 );
        cache[1544] = decodeString( 5363, -17369 );
        cache[1545] = decodeString( 5362, 16915 );
        cache[1546] = decodeString( 5361, -5162 );
        cache[1547] = decodeString( 5360, 27939 );
        cache[1548] = decodeString( 5367, -732 );
        cache[1549] = decodeString( 5366, 24180 );
        cache[1550] = decodeString( 5365, 4820 );
        cache[1551] = decodeString( 5364, 29304 );
        cache[1552] = decodeString( 5355, -5087 );
        cache[1553] = decodeString( 5354, -24451 );
        cache[1554] = decodeString( 5353, 14588 );
        cache[1555] = decodeString( 5352, 9419 );
        cache[1556] = decodeString( 5359, 4747 );
        cache[1557] = decodeString( 5358, -14400 );
        cache[1558] = decodeString( 5357, -25457 );
        cache[1559] = decodeString( 5356, -29421 );
        cache[1560] = decodeString( 5347, -32542 );
        cache[1561] = decodeString( 5346, 12044 );
        cache[1562] = decodeString( 5345, -30519 );
        cache[1563] = decodeString( 5344, 16909 );
        cache[1564] = decodeString( 5351, 2523 );
        cache[1565] = decodeString( 5350, 29038 );
        cache[1566] = decodeString( 5349, 12616 );
        cache[1567] = decodeString( 5348, 19632 );
        cache[1568] = decodeString( 5339, 563 );
        cache[1569] = decodeString( 5338, -30686 );
        cache[1570] = decodeString( 5337, 11220 );
        cache[1571] = decodeString( 5336, -15331 );
        cache[1572] = decodeString( 5343, -28922 );
        cache[1573] = decodeString( 5342, 15477 );
        cache[1574] = decodeString( 5341, 28468 );
        cache[1575] = decodeString( 5340, -1453 );
        cache[1576] = decodeString( 5331, 30233 );
        cache[1577] = decodeString( 5330, 27737 );
        cache[1578] = decodeString( 5329, -1724 );
        cache[1579] = decodeString( 5328, 16363 );
        cache[1580] = decodeString( 5335, -4154 );
        cache[1581] = decodeString( 5334, -2855 );
        cache[1582] = decodeString( 5333, -11743 );
        cache[1583] = decodeString( 5332, 3071 );
        cache[1584] = decodeString( 5323, 1506 );
        cache[1585] = decodeString( 5322, -28263 );
        cache[1586] = decodeString( 5321, 15068 );
        cache[1587] = decodeString( 5320, 8188 );
        cache[1588] = decodeString( 5327, -10719 );
        cache[1589] = decodeString( 5326, -15952 );
        cache[1590] = decodeString( 5325, 18169 );
        cache[1591] = decodeString( 5324, 24899 );
        cache[1592] = decodeString( 5315, -26333 );
        cache[1593] = decodeString( 5314, -6230 );
        cache[1594] = decodeString( 5313, 4515 );
        cache[1595] = decodeString( 5312, 25371 );
        cache[1596] = decodeString( 5319, 24402 );
        cache[1597] = decodeString( 5318, -11325 );
        cache[1598] = decodeString( 5317, -11461 );
        cache[1599] = decodeString( 5316, -14012 );
        cache[1600] = decodeString( 5307, 13053 );
        cache[1601] = decodeString( 5306, -9351 );
        cache[1602] = decodeString( 5305, 1720 );
        cache[1603] = decodeString( 5304, -21249 );
        cache[1604] = decodeString( 5311, -22117 );
        cache[1605] = decodeString( 5310, 25061 );
        cache[1606] = decodeString( 5309, 9396 );
        cache[1607] = decodeString( 5308, 11870 );
        cache[1608] = decodeString( 5299, -7620 );
        cache[1609] = decodeString( 5298, -7115 );
        cache[1610] = decodeString( 5297, 19898 );
        cache[1611] = decodeString( 5296, 14363 );
        cache[1612] = decodeString( 5303, 6125 );
        cache[1613] = decodeString( 5302, -13533 );
        cache[1614] = decodeString( 5301, -14202 );
        cache[1615] = decodeString( 5300, -476 );
        cache[1616] = decodeString( 5291, 11659 );
        cache[1617] = decodeString( 5290, 30431 );
        cache[1618] = decodeString( 5289, -29366 );
        cache[1619] = decodeString( 5288, -16695 );
        cache[1620] = decodeString( 5295, -28661 );
        cache[1621] = decodeString( 5294, 1834 );
        cache[1622] = decodeString( 5293, 5818 );
        cache[1623] = decodeString( 5292, 23300 );
        cache[1624] = decodeString( 5283, -11420 );
        cache[1625] = decodeString( 5282, 31572 );
        cache[1626] = decodeString( 5281, -30981 );
        cache[1627] = decodeString( 5280, -18906 );
        cache[1628] = decodeString( 5287, 29650 );
        cache[1629] = decodeString( 5286, 23037 );
        cache[1630] = decodeString( 5285, -27724 );
        cache[1631] = decodeString( 5284, 32548 );
        cache[1632] = decodeString( 5275, -31780 );
        cache[1633] = decodeString( 5274, 12606 );
        cache[1634] = decodeString( 5273, 722 );
        cache[1635] = decodeString( 5272, -29139 );
        cache[1636] = decodeString( 5279, -17074 );
        cache[1637] = decodeString( 5278, 3078 );
        cache[1638] = decodeString( 5277, -820 );
        cache[1639] = decodeString( 5276, 26178 );
        cache[1640] = decodeString( 5267, -28468 );
        cache[1641] = decodeString( 5266, 9566 );
        cache[1642] = decodeString( 5265, -13841 );
        cache[1643] = decodeString( 5264, 13124 );
        cache[1644] = decodeString( 5271, 31655 );
        cache[1645] = decodeString( 5270, 19650 );
        cache[1646] = decodeString( 5269, -1907 );
        cache[1647] = decodeString( 5268, 22651 );
        cache[1648] = decodeString( 5259, 27361 );
        cache[1649] = decodeString( 5258, 19984 );
        cache[1650] = decodeString( 5257, 27147 );
        cache[1651] = decodeString( 5256, -5011 );
        cache[1652] = decodeString( 5263, -17057 );
        cache[1653] = decodeString( 5262, -6916 );
        cache[1654] = decodeString( 5261, 10382 );
        cache[1655] = decodeString( 5260, 31130 );
        cache[1656] = decodeString( 5251, -13314 );
        cache[1657] = decodeString( 5250, -27720 );
        cache[1658] = decodeString( 5249, 30764 );
        cache[1659] = decodeString( 5248, 64 );
        cache[1660] = decodeString( 5255, -28086 );
        cache[1661] = decodeString( 5254, -3606 );
        cache[1662] = decodeString( 5253, -25773 );
        cache[1663] = decodeString( 5252, 5677 );
        cache[1664] = decodeString( 5243, 23612 );
        cache[1665] = decodeString( 5242, 27610 );
        cache[1666] = decodeString( 5241, 13684 );
        cache[1667] = decodeString( 5240, -18569 );
        cache[1668] = decodeString( 5247, -14288 );
        cache[1669] = decodeString( 5246, -26000 );
        cache[1670] = decodeString( 5245, -21660 );
        cache[1671] = decodeString( 5244, 6950 );
        cache[1672] = decodeString( 5235, -18145 );
        cache[1673] = decodeString( 5234, 32282 );
        cache[1674] = decodeString( 5233, 8248 );
        cache[1675] = decodeString( 5232, 520 );
        cache[1676] = decodeString( 5239, -9823 );
        cache[1677] = decodeString( 5238, 27198 );
        cache[1678] = decodeString( 5237, -15433 );
        cache[1679] = decodeString( 5236, -20852 );
        cache[1680] = decodeString( 5227, 17893 );
        cache[1681] = decodeString( 5226, -17768 );
        cache[1682] = decodeString( 5225, -20062 );
        cache[1683] = decodeString( 5224, -27449 );
        cache[1684] = decodeString( 5231, 12555 );
        cache[1685] = decodeString( 5230, -9541 );
        cache[1686] = decodeString( 5229, 32218 );
        cache[1687] = decodeString( 5228, 3011 );
        cache[1688] = decodeString( 5219, 7686 );
        cache[1689] = decodeString( 5218, -1200 );
        cache[1690] = decodeString( 5217, -20745 );
        cache[1691] = decodeString( 5216, -21338 );
        cache[1692] = decodeString( 5223, 4758 );
        cache[1693] = decodeString( 5222, -27317 );
        cache[1694] = decodeString( 5221, -1192 );
        cache[1695] = decodeString( 5220, -26675 );
        cache[1696] = decodeString( 5211, -17218 );
        cache[1697] = decodeString( 5210, 28518 );
        cache[1698] = decodeString( 5209, 15245 );
        cache[1699] = decodeString( 5208, 4093 );
        cache[1700] = decodeString( 5215, 19971 );
        cache[1701] = decodeString( 5214, -5961 );
        cache[1702] = decodeString( 5213, 3717 );
        cache[1703] = decodeString( 5212, 12088 );
        cache[1704] = decodeString( 5203, 31920 );
        cache[1705] = decodeString( 5202, 31157 );
        cache[1706] = decodeString( 5201, -3272 );
        cache[1707] = decodeString( 5200, -32427 );
        cache[1708] = decodeString( 5207, -26463 );
        cache[1709] = decodeString( 5206, 14219 );
        cache[1710] = decodeString( 5205, 23125 );
        cache[1711] = decodeString( 5204, 32133 );
        cache[1712] = decodeString( 5195, 27472 );
        cache[1713] = decodeString( 5194, 6290 );
        cache[1714] = decodeString( 5193, 2364 );
        cache[1715] = decodeString( 5192, -25230 );
        cache[1716] = decodeString( 5199, 19709 );
        cache[1717] = decodeString( 5198, 32602 );
        cache[1718] = decodeString( 5197, 11360 );
        cache[1719] = decodeString( 5196, 1384 );
        cache[1720] = decodeString( 5187, 1887 );
        cache[1721] = decodeString( 5186, 30673 );
        cache[1722] = decodeString( 5185, -24280 );
        cache[1723] = decodeString( 5184, 8618 );
        cache[1724] = decodeString( 5191, 17580 );
        cache[1725] = decodeString( 5190, -9968 );
        cache[1726] = decodeString( 5189, -15116 );
        cache[1727] = decodeString( 5188, 13166 );
        cache[1728] = decodeString( 5179, 23836 );
        cache[1729] = decodeString( 5178, -10105 );
        cache[1730] = decodeString( 5177, -14372 );
        cache[1731] = decodeString( 5176, 30475 );
        cache[1732] = decodeString( 5183, -32515 );
        cache[1733] = decodeString( 5182, -19038 );
        cache[1734] = decodeString( 5181, -4370 );
        cache[1735] = decodeString( 5180, -5640 );
        cache[1736] = decodeString( 5171, 10654 );
        cache[1737] = decodeString( 5170, -15848 );
        cache[1738] = decodeString( 5169, 1082 );
        cache[1739] = decodeString( 5168, -22392 );
        cache[1740] = decodeString( 5175, 24875 );
        cache[1741] = decodeString( 5174, 26228 );
        cache[1742] = decodeString( 5173, 2485 );
        cache[1743] = decodeString( 5172, 30248 );
        cache[1744] = decodeString( 5163, -3943 );
        cache[1745] = decodeString( 5162, 28836 );
        cache[1746] = decodeString( 5161, 441 );
        cache[1747] = decodeString( 5160, 11385 );
        cache[1748] = decodeString( 5167, -5664 );
        cache[1749] = decodeString( 5166, -15011 );
        cache[1750] = decodeString( 5165, 31967 );
        cache[1751] = decodeString( 5164, 17801 );
        cache[1752] = decodeString( 5155, -529 );
        cache[1753] = decodeString( 5154, 31205 );
        cache[1754] = decodeString( 5153, 22000 );
        cache[1755] = decodeString( 5152, -19655 );
        cache[1756] = decodeString( 5159, 23208 );
        cache[1757] = decodeString( 5158, 28802 );
        cache[1758] = decodeString( 5157, -17950 );
        cache[1759] = decodeString( 5156, -16615 );
        cache[1760] = decodeString( 5147, 21957 );
        cache[1761] = decodeString( 5146, -17706 );
        cache[1762] = decodeString( 5145, 22448 );
        cache[1763] = decodeString( 5144, -21784 );
        cache[1764] = decodeString( 5151, -16099 );
        cache[1765] = decodeString( 5150, -6093 );
        cache[1766] = decodeString( 5149, -15291 );
        cache[1767] = decodeString( 5148, -10727 );
        cache[1768] = decodeString( 5139, -16394 );
        cache[1769] = decodeString( 5138, 30316 );
        cache[1770] = decodeString( 5137, -6238 );
        cache[1771] = decodeString( 5136, 20682 );
        cache[1772] = decodeString( 5143, -14017 );
        cache[1773] = decodeString( 5142, -32182 );
        cache[1774] = decodeString( 5141, 17077 );
        cache[1775] = decodeString( 5140, 19140 );
        cache[1776] = decodeString( 5131, -30468 );
        cache[1777] = decodeString( 5130, 4066 );
        cache[1778] = decodeString( 5129, -9715 );
        cache[1779] = decodeString( 5128, 25799 );
        cache[1780] = decodeString( 5135, 8558 );
        cache[1781] = decodeString( 5134, 6130 );
        cache[1782] = decodeString( 5133, -18937 );
        cache[1783] = decodeString( 5132, 30123 );
        cache[1784] = decodeString( 5123, 2114 );
        cache[1785] = decodeString( 5122, -25523 );
        cache[1786] = decodeString( 5121, 13202 );
        cache[1787] = decodeString( 5120, 24200 );
        cache[1788] = decodeString( 5127, 20735 );
        cache[1789] = decodeString( 5126, -17204 );
        cache[1790] = decodeString( 5125, -10909 );
        cache[1791] = decodeString( 5124, 4177 );
        cache[1792] = decodeString( 5627, -10212 );
        cache[1793] = decodeString( 5626, 26271 );
        cache[1794] = decodeString( 5625, 16408 );
        cache[1795] = decodeString( 5624, -5271 );
        cache[1796] = decodeString( 5631, 17633 );
        cache[1797] = decodeString( 5630, 6332 );
        cache[1798] = decodeString( 5629, 16244 );
        cache[1799] = decodeString( 5628, -9273 );
        cache[1800] = decodeString( 5619, -18855 );
        cache[1801] = decodeString( 5618, 22650 );
        cache[1802] = decodeString( 5617, 13902 );
        cache[1803] = decodeString( 5616, 9776 );
        cache[1804] = decodeString( 5623, -21370 );
        cache[1805] = decodeString( 5622, 29536 );
        cache[1806] = decodeString( 5621, -13069 );
        cache[1807] = decodeString( 5620, 19857 );
        cache[1808] = decodeString( 5611, -21397 );
        cache[1809] = decodeString( 5610, -17276 );
        cache[1810] = decodeString( 5609, -17926 );
        cache[1811] = decodeString( 5608, -27078 );
        cache[1812] = decodeString( 5615, 13645 );
        cache[1813] = decodeString( 5614, 19621 );
        cache[1814] = decodeString( 5613, 12794 );
        cache[1815] = decodeString( 5612, -382 );
        cache[1816] = decodeString( 5603, -30222 );
        cache[1817] = decodeString( 5602, -8469 );
        cache[1818] = decodeString( 5601, 22336 );
        cache[1819] = decodeString( 5600, 12205 );
        cache[1820] = decodeString( 5607, -9287 );
        cache[1821] = decodeString( 5606, 31318 );
        cache[1822] = decodeString( 5605, -16379 );
        cache[1823] = decodeString( 5604, 32326 );
        cache[1824] = decodeString( 5595, 17134 );
        cache[1825] = decodeString( 5594, -8491 );
        cache[1826] = decodeString( 5593, 8113 );
        cache[1827] = decodeString( 5592, -6406 );
        cache[1828] = decodeString( 5599, -9420 );
        cache[1829] = decodeString( 5598, 29166 );
        cache[1830] = decodeString( 5597, 16952 );
        cache[1831] = decodeString( 5596, -9004 );
        cache[1832] = decodeString( 5587, 4346 );
        cache[1833] = decodeString( 5586, 23949 );
        cache[1834] = decodeString( 5585, -13424 );
        cache[1835] = decodeString( 5584, 15976 );
        cache[1836] = decodeString( 5591, 20099 );
        cache[1837] = decodeString( 5590, 29775 );
        cache[1838] = decodeString( 5589, -27437 );
        cache[1839] = decodeString( 5588, 15175 );
        cache[1840] = decodeString( 5579, -6450 );
        cache[1841] = decodeString( 5578, -7784 );
        cache[1842] = decodeString( 5577, 32069 );
        cache[1843] = decodeString( 5576, -12462 );
        cache[1844] = decodeString( 5583, -7043 );
        cache[1845] = decodeString( 5582, 13984 );
        cache[1846] = decodeString( 5581, 18321 );
        cache[1847] = decodeString( 5580, -28388 );
        cache[1848] = decodeString( 5571, -27087 );
        cache[1849] = decodeString( 5570, -4098 );
        cache[1850] = decodeString( 5569, 1729 );
        cache[1851] = decodeString( 5568, 29735 );
        cache[1852] = decodeString( 5575, 27890 );
        cache[1853] = decodeString( 5574, 24947 );
        cache[1854] = decodeString( 5573, 20302 );
        cache[1855] = decodeString( 5572, -156 );
        cache[1856] = decodeString( 5563, -29550 );
        cache[1857] = decodeString( 5562, -28256 );
        cache[1858] = decodeString( 5561, -10015 );
        cache[1859] = decodeString( 5560, -2635 );
        cache[1860] = decodeString( 5567, -25299 );
        cache[1861] = decodeString( 5566, -23100 );
        cache[1862] = decodeString( 5565, -24769 );
        cache[1863] = decodeString( 5564, 13130 );
        cache[1864] = decodeString( 5555, 16495 );
        cache[1865] = decodeString( 5554, 3561 );
        cache[1866] = decodeString( 5553, 26479 );
        cache[1867] = decodeString( 5552, 22056 );
        cache[1868] = decodeString( 5559, 8297 );
        cache[1869] = decodeString( 5558, 11080 );
        cache[1870] = decodeString( 5557, -24037 );
        cache[1871] = decodeString( 5556, 25756 );
        cache[1872] = decodeString( 5547, 29418 );
        cache[1873] = decodeString( 5546, -16218 );
        cache[1874] = decodeString( 5545, -2117 );
        cache[1875] = decodeString( 5544, -10854 );
        cache[1876] = decodeString( 5551, 29374 );
        cache[1877] = decodeString( 5550, -17080 );
        cache[1878] = decodeString( 5549, 13352 );
        cache[1879] = decodeString( 5548, -2240 );
        cache[1880] = decodeString( 5539, -18700 );
        cache[1881] = decodeString( 5538, -5492 );
        cache[1882] = decodeString( 5537, -11628 );
        cache[1883] = decodeString( 5536, 22829 );
        cache[1884] = decodeString( 5543, -18168 );
        cache[1885] = decodeString( 5542, -14911 );
        cache[1886] = decodeString( 5541, -24297 );
        cache[1887] = decodeString( 5540, -6432 );
        cache[1888] = decodeString( 5531, -5330 );
        cache[1889] = decodeString( 5530, -30095 );
        cache[1890] = decodeString( 5529, 1440 );
        cache[1891] = decodeString( 5528, -1758 );
        cache[1892] = decodeString( 5535, 18260 );
        cache[1893] = decodeString( 5534, -32740 );
        cache[1894] = decodeString( 5533, -21706 );
        cache[1895] = decodeString( 5532, 8414 );
        cache[1896] = decodeString( 5523, -10918 );
        cache[1897] = decodeString( 5522, 22724 );
        cache[1898] = decodeString( 5521, -17102 );
        cache[1899] = decodeString( 5520, -6803 );
        cache[1900] = decodeString( 5527, 20171 );
        cache[1901] = decodeString( 5526, 23817 );
        cache[1902] = decodeString( 5525, 19162 );
        cache[1903] = decodeString( 5524, 25158 );
        cache[1904] = decodeString( 5515, 11367 );
        cache[1905] = decodeString( 5514, -11935 );
        cache[1906] = decodeString( 5513, 31108 );
        cache[1907] = decodeString( 5512, 12837 );
        cache[1908] = decodeString( 5519, -4827 );
        cache[1909] = decodeString( 5518, -31386 );
        cache[1910] = decodeString( 5517, 8842 );
        cache[1911] = decodeString( 5516, 5902 );
        cache[1912] = decodeString( 5507, 21986 );
        cache[1913] = decodeString( 5506, -17556 );
        cache[1914] = decodeString( 5505, 26308 );
        cache[1915] = decodeString( 5504, 18878 );
        cache[1916] = decodeString( 5511, 25289 );
        cache[1917] = decodeString( 5510, -25616 );
        cache[1918] = decodeString( 5509, -28388 );
        cache[1919] = decodeString( 5508, 25621 );
        cache[1920] = decodeString( 5499, -17048 );
        cache[1921] = decodeString( 5498, 21692 );
        cache[1922] = decodeString( 5497, -23438 );
        cache[1923] = decodeString( 5496, 16664 );
        cache[1924] = decodeString( 5503, -27449 );
        cache[1925] = decodeString( 5502, 8948 );
        cache[1926] = decodeString( 5501, 20019 );
        cache[1927] = decodeString( 5500, 30652 );
        cache[1928] = decodeString( 5491, 19256 );
        cache[1929] = decodeString( 5490, 26167 );
        cache[1930] = decodeString( 5489, 20430 );
        cache[1931] = decodeString( 5488, 2721 );
        cache[1932] = decodeString( 5495, -13631 );
        cache[1933] = decodeString( 5494, -2774 );
        cache[1934] = decodeString( 5493, 5611 );
        cache[1935] = decodeString( 5492, 21640 );
        cache[1936] = decodeString( 5483, 7353 );
        cache[1937] = decodeString( 5482, -11747 );
        cache[1938] = decodeString( 5481, -6660 );
        cache[1939] = decodeString( 5480, -4679 );
        cache[1940] = decodeString( 5487, 14476 );
        cache[1941] = decodeString( 5486, 8672 );
        cache[1942] = decodeString( 5485, 16378 );
        cache[1943] = decodeString( 5484, 19672 );
        cache[1944] = decodeString( 5475, -26464 );
        cache[1945] = decodeString( 5474, -11888 );
        cache[1946] = decodeString( 5473, 23244 );
        cache[1947] = decodeString( 5472, -15324 );
        cache[1948] = decodeString( 5479, 14948 );
        cache[1949] = decodeString( 5478, 32394 );
        cache[1950] = decodeString( 5477, -9142 );
        cache[1951] = decodeString( 5476, -23962 );
        cache[1952] = decodeString( 5467, 9911 );
        cache[1953] = decodeString( 5466, 1263 );
        cache[1954] = decodeString( 5465, 18891 );
        cache[1955] = decodeString( 5464, 19818 );
        cache[1956] = decodeString( 5471, 19749 );
        cache[1957] = decodeString( 5470, -21745 );
        cache[1958] = decodeString( 5469, 8771 );
        cache[1959] = decodeString( 5468, 9750 );
        cache[1960] = decodeString( 5459, -20743 );
        cache[1961] = decodeString( 5458, -15988 );
        cache[1962] = decodeString( 5457, 31349 );
        cache[1963] = decodeString( 5456, 5197 );
        cache[1964] = decodeString( 5463, -31178 );
        cache[1965] = decodeString( 5462, -26388 );
        cache[1966] = decodeString( 5461, -10307 );
        cache[1967] = decodeString( 5460, 23813 );
        cache[1968] = decodeString( 5451, -823 );
        cache[1969] = decodeString( 5450, 2676 );
        cache[1970] = decodeString( 5449, -19069 );
        cache[1971] = decodeString( 5448, -13177 );
        cache[1972] = decodeString( 5455, 9463 );
        cache[1973] = decodeString( 5454, 32670 );
        cache[1974] = decodeString( 5453, 18078 );
        cache[1975] = decodeString( 5452, 8060 );
        cache[1976] = decodeString( 5443, -6952 );
        cache[1977] = decodeString( 5442, -18879 );
        cache[1978] = decodeString( 5441, -24316 );
        cache[1979] = decodeString( 5440, -18683 );
        cache[1980] = decodeString( 5447, 13029 );
        cache[1981] = decodeString( 5446, -31615 );
        cache[1982] = decodeString( 5445, 975 );
        cache[1983] = decodeString( 5444, -4549 );
        cache[1984] = decodeString( 5435, -19514 );
        cache[1985] = decodeString( 5434, -31329 );
        cache[1986] = decodeString( 5433, 4196 );
        cache[1987] = decodeString( 5432, -13604 );
        cache[1988] = decodeString( 5439, -22576 );
        cache[1989] = decodeString( 5438, 6108 );
        cache[1990] = decodeString( 5437, -13014 );
        cache[1991] = decodeString( 5436, -23385 );
        cache[1992] = decodeString( 5427, 13200 );
        cache[1993] = decodeString( 5426, -1801 );
        cache[1994] = decodeString( 5425, -3693 );
        cache[1995] = decodeString( 5424, 12287 );
        cache[1996] = decodeString( 5431, 19925 );
        cache[1997] = decodeString( 5430, -6719 );
        cache[1998] = decodeString( 5429, 2897 );
        cache[1999] = decodeString( 5428, 11161 );
        cache[2000] = decodeString( 5419, -18249 );
        cache[2001] = decodeString( 5418, 15260 );
        cache[2002] = decodeString( 5417, 8817 );
        cache[2003] = decodeString( 5416, 4424 );
        cache[2004] = decodeString( 5423, -1661 );
        cache[2005] = decodeString( 5422, 5692 );
        cache[2006] = decodeString( 5421, -22634 );
        cache[2007] = decodeString( 5420, 27919 );
        cache[2008] = decodeString( 5411, -27300 );
        cache[2009] = decodeString( 5410, -15240 );
        cache[2010] = decodeString( 5409, 28059 );
        cache[2011] = decodeString( 5408, 917 );
        cache[2012] = decodeString( 5415, 22218 );
        cache[2013] = decodeString( 5414, -18573 );
        cache[2014] = decodeString( 5413, -16973 );
        cache[2015] = decodeString( 5412, 15964 );
        cache[2016] = decodeString( 5403, 29498 );
        cache[2017] = decodeString( 5402, 23329 );
        cache[2018] = decodeString( 5401, 26176 );
        cache[2019] = decodeString( 5400, -1937 );
        cache[2020] = decodeString( 5407, 7056 );
        cache[2021] = decodeString( 5406, -19742 );
        cache[2022] = decodeString( 5405, 4834 );
        cache[2023] = decodeString( 5404, 980 );
        cache[2024] = decodeString( 5395, 7890 );
        cache[2025] = decodeString( 5394, 32423 );
        cache[2026] = decodeString( 5393, -20644 );
        cache[2027] = decodeString( 5392, -11552 );
        cache[2028] = decodeString( 5399, -12486 );
        cache[2029] = decodeString( 5398, 18521 );
        cache[2030] = decodeString( 5397, 6710 );
        cache[2031] = decodeString( 5396, -10362 );
        cache[2032] = decodeString( 5387, -25029 );
        cache[2033] = decodeString( 5386, 18789 );
        cache[2034] = decodeString( 5385, -6755 );
        cache[2035] = decodeString( 5384, 7531 );
        cache[2036] = decodeString( 5391, -5850 );
        cache[2037] = decodeString( 5390, -5487 );
        cache[2038] = decodeString( 5389, -24588 );
        cache[2039] = decodeString( 5388, 14405 );
        cache[2040] = decodeString( 5379, -3422 );
        cache[2041] = decodeString( 5378, 24754 );
        cache[2042] = decodeString( 5377, 20145 );
        cache[2043] = decodeString( 5376, 3804 );
        cache[2044] = decodeString( 5383, 28743 );
        cache[2045] = decodeString( 5382, -25876 );
        cache[2046] = decodeString( 5381, 14915 );
        cache[2047] = decodeString( 5380, -28387 );
        cache[2048] = decodeString( 6907, 23000 );
        cache[2049] = decodeString( 6906, -17009 );
        cache[2050] = decodeString( 6905, 25162 );
        cache[2051] = decodeString( 6904, 16116 );
        cache[2052] = decodeString( 6911, -2814 );
        cache[2053] = decodeString( 6910, -26304 );
        cache[2054] = decodeString( 6909, -18203 );
        cache[2055] = decodeString( 6908, 14599 );
        cache[2056] = decodeString( 6899, 3520 );
        cache[2057] = decodeString( 6898, 18038 );
        cache[2058] = decodeString( 6897, -28961 );
        cache[2059] = decodeString( 6896, 6472 );
        cache[2060] = decodeString( 6903, 357 );
        cache[2061] = decodeString( 6902, -26490 );
        cache[2062] = decodeString( 6901, -18817 );
        cache[2063] = decodeString( 6900, 2796 );
        cache[2064] = decodeString( 6891, -27612 );
        cache[2065] = decodeString( 6890, 7044 );
        cache[2066] = decodeString( 6889, -12870 );
        cache[2067] = decodeString( 6888, -9001 );
        cache[2068] = decodeString( 6895, 1541 );
        cache[2069] = decodeString( 6894, -5236 );
        cache[2070] = decodeString( 6893, 13226 );
        cache[2071] = decodeString( 6892, 19111 );
        cache[2072] = decodeString( 6883, -12335 );
        cache[2073] = decodeString( 6882, 25349 );
        cache[2074] = decodeString( 6881, -23078 );
        cache[2075] = decodeString( 6880, -15262 );
        cache[2076] = decodeString( 6887, -20097 );
        cache[2077] = decodeString( 6886, 14384 );
        cache[2078] = decodeString( 6885, 25979 );
        cache[2079] = decodeString( 6884, -1475 );
        cache[2080] = decodeString( 6875, -7972 );
        cache[2081] = decodeString( 6874, 17234 );
        cache[2082] = decodeString( 6873, 14621 );
        cache[2083] = decodeString( 6872, -13681 );
        cache[2084] = decodeString( 6879, -24386 );
        cache[2085] = decodeString( 6878, 5408 );
        cache[2086] = decodeString( 6877, 28545 );
        cache[2087] = decodeString( 6876, 21242 );
        cache[2088] = decodeString( 6867, 28661 );
        cache[2089] = decodeString( 6866, -18945 );
        cache[2090] = decodeString( 6865, 66 );
        cache[2091] = decodeString( 6864, -8961 );
        cache[2092] = decodeString( 6871, -10616 );
        cache[2093] = decodeString( 6870, -1959 );
        cache[2094] = decodeString( 6869, 6063 );
        cache[2095] = decodeString( 6868, 2597 );
        cache[2096] = decodeString( 6859, 27339 );
        cache[2097] = decodeString( 6858, -27413 );
        cache[2098] = decodeString( 6857, 6526 );
        cache[2099] = decodeString( 6856, -8565 );
        cache[2100] = decodeString( 6863, 21726 );
        cache[2101] = decodeString( 6862, -5204 );
        cache[2102] = decodeString( 6861, 27302 );
        cache[2103] = decodeString( 6860, -11845 );
        cache[2104] = decodeString( 6851, -4696 );
        cache[2105] = decodeString( 6850, 24317 );
        cache[2106] = decodeString( 6849, 9132 );
        cache[2107] = decodeString( 6848, 7024 );
        cache[2108] = decodeString( 6855, -21735 );
        cache[2109] = decodeString( 6854, -4652 );
        cache[2110] = decodeString( 6853, 21413 );
        cache[2111] = decodeString( 6852, 6704 );
        cache[2112] = decodeString( 6843, -22188 );
        cache[2113] = decodeString( 6842, 30359 );
        cache[2114] = decodeString( 6841, -26715 );
        cache[2115] = decodeString( 6840, -26956 );
        cache[2116] = decodeString( 6847, 23264 );
        cache[2117] = decodeString( 6846, -4888 );
        cache[2118] = decodeString( 6845, -26877 );
        cache[2119] = decodeString( 6844, -32572 );
        cache[2120] = decodeString( 6835, 12098 );
        cache[2121] = decodeString( 6834, -481 );
        cache[2122] = decodeString( 6833, 2902 );
        cache[2123] = decodeString( 6832, -12915 );
        cache[2124] = decodeString( 6839, -1818 );
        cache[2125] = decodeString( 6838, 18655 );
        cache[2126] = decodeString( 6837, -4776 );
        cache[2127] = decodeString( 6836, -26889 );
        cache[2128] = decodeString( 6827, -21965 );
        cache[2129] = decodeString( 6826, 14029 );
        cache[2130] = decodeString( 6825, -2841 );
        cache[2131] = decodeString( 6824, 10448 );
        cache[2132] = decodeString( 6831, -27603 );
        cache[2133] = decodeString( 6830, 21049 );
        cache[2134] = decodeString( 6829, -14278 );
        cache[2135] = decodeString( 6828, -26165 );
        cache[2136] = decodeString( 6819, -9787 );
        cache[2137] = decodeString( 6818, 1196 );
        cache[2138] = decodeString( 6817, 14891 );
        cache[2139] = decodeString( 6816, 8636 );
        cache[2140] = decodeString( 6823, 18133 );
        cache[2141] = decodeString( 6822, 15940 );
        cache[2142] = decodeString( 6821, 2620 );
        cache[2143] = decodeString( 6820, 9460 );
        cache[2144] = decodeString( 6811, -15846 );
        cache[2145] = decodeString( 6810, 32475 );
        cache[2146] = decodeString( 6809, -22172 );
        cache[2147] = decodeString( 6808, 2233 );
        cache[2148] = decodeString( 6815, -18587 );
        cache[2149] = decodeString( 6814, -22120 );
        cache[2150] = decodeString( 6813, 6138 );
        cache[2151] = decodeString( 6812, -24443 );
        cache[2152] = decodeString( 6803, -6687 );
        cache[2153] = decodeString( 6802, 29792 );
        cache[2154] = decodeString( 6801, 19743 );
        cache[2155] = decodeString( 6800, 14640 );
        cache[2156] = decodeString( 6807, -24660 );
        cache[2157] = decodeString( 6806, 29081 );
        cache[2158] = decodeString( 6805, -4017 );
        cache[2159] = decodeString( 6804, -16974 );
        cache[2160] = decodeString( 6795, -22718 );
        cache[2161] = decodeString( 6794, -1068 );
        cache[2162] = decodeString( 6793, -16054 );
        cache[2163] = decodeString( 6792, 25831 );
        cache[2164] = decodeString( 6799, 5971 );
        cache[2165] = decodeString( 6798, -24255 );
        cache[2166] = decodeString( 6797, 29225 );
        cache[2167] = decodeString( 6796, -29688 );
        cache[2168] = decodeString( 6787, -16636 );
        cache[2169] = decodeString( 6786, 21356 );
        cache[2170] = decodeString( 6785, 29750 );
        cache[2171] = decodeString( 6784, -8172 );
        cache[2172] = decodeString( 6791, -5818 );
        cache[2173] = decodeString( 6790, 29486 );
        cache[2174] = decodeString( 6789, -27336 );
        cache[2175] = decodeString( 6788, -8734 );
        cache[2176] = decodeString( 6779, 14119 );
        cache[2177] = decodeString( 6778, 7878 );
        cache[2178] = decodeString( 6777, 8911 );
        cache[2179] = decodeString( 6776, -21120 );
        cache[2180] = decodeString( 6783, -6837 );
        cache[2181] = decodeString( 6782, -1239 );
        cache[2182] = decodeString( 6781, 3662 );
        cache[2183] = decodeString( 6780, 20351 );
        cache[2184] = decodeString( 6771, -17840 );
        cache[2185] = decodeString( 6770, -10125 );
        cache[2186] = decodeString( 6769, 23478 );
        cache[2187] = decodeString( 6768, -21587 );
        cache[2188] = decodeString( 6775, -24520 );
        cache[2189] = decodeString( 6774, 24784 );
        cache[2190] = decodeString( 6773, 20163 );
        cache[2191] = decodeString( 6772, -10956 );
        cache[2192] = decodeString( 6763, 24930 );
        cache[2193] = decodeString( 6762, -3810 );
        cache[2194] = decodeString( 6761, -18906 );
        cache[2195] = decodeString( 6760, 13415 );
        cache[2196] = decodeString( 6767, -29842 );
        cache[2197] = decodeString( 6766, 26534 );
        cache[2198] = decodeString( 6765, 11865 );
        cache[2199] = decodeString( 6764, -7492 );
        cache[2200] = decodeString( 6755, -17353 );
        cache[2201] = decodeString( 6754, 23957 );
        cache[2202] = decodeString( 6753, 24083 );
        cache[2203] = decodeString( 6752, -19368 );
        cache[2204] = decodeString( 6759, 27503 );
        cache[2205] = decodeString( 6758, 21646 );
        cache[2206] = decodeString( 6757, -6830 );
        cache[2207] = decodeString( 6756, -7365 );
        cache[2208] = decodeString( 6747, -32036 );
        cache[2209] = decodeString( 6746, 2706 );
        cache[2210] = decodeString( 6745, -29119 );
        cache[2211] = decodeString( 6744, -30517 );
        cache[2212] = decodeString( 6751, 13933 );
        cache[2213] = decodeString( 6750, -21376 );
        cache[2214] = decodeString( 6749, -15270 );
        cache[2215] = decodeString( 6748, 5327 );
        cache[2216] = decodeString( 6739, 16475 );
        cache[2217] = decodeString( 6738, 26122 );
        cache[2218] = decodeString( 6737, -30486 );
        cache[2219] = decodeString( 6736, -30535 );
        cache[2220] = decodeString( 6743, 3009 );
        cache[2221] = decodeString( 6742, 7577 );
        cache[2222] = decodeString( 6741, -21397 );
        cache[2223] = decodeString( 6740, 23066 );
        cache[2224] = decodeString( 6731, -4141 );
        cache[2225] = decodeString( 6730, 4724 );
        cache[2226] = decodeString( 6729, 3341 );
        cache[2227] = decodeString( 6728, 30375 );
        cache[2228] = decodeString( 6735, -2949 );
        cache[2229] = decodeString( 6734, 9995 );
        cache[2230] = decodeString( 6733, 23702 );
        cache[2231] = decodeString( 6732, 31722 );
        cache[2232] = decodeString( 6723, 26489 );
        cache[2233] = decodeString( 6722, 9261 );
        cache[2234] = decodeString( 6721, 31639 );
        cache[2235] = decodeString( 6720, -17524 );
        cache[2236] = decodeString( 6727, 17661 );
        cache[2237] = decodeString( 6726, -20241 );
        cache[2238] = decodeString( 6725, 4318 );
        cache[2239] = decodeString( 6724, 8672 );
        cache[2240] = decodeString( 6715, -30190 );
        cache[2241] = decodeString( 6714, 25929 );
        cache[2242] = decodeString( 6713, -27686 );
        cache[2243] = decodeString( 6712, -5138 );
        cache[2244] = decodeString( 6719, -31188 );
        cache[2245] = decodeString( 6718, -24165 );
        cache[2246] = decodeString( 6717, -28593 );
        cache[2247] = decodeString( 6716, -15854 );
        cache[2248] = decodeString( 6707, 25083 );
        cache[2249] = decodeString( 6706, -14797 );
        cache[2250] = decodeString( 6705, 3534 );
        cache[2251] = decodeString( 6704, -23981 );
        cache[2252] = decodeString( 6711, 32085 );
        cache[2253] = decodeString( 6710, 14227 );
        cache[2254] = decodeString( 6709, -11528 );
        cache[2255] = decodeString( 6708, -21310 );
        cache[2256] = decodeString( 6699, 6582 );
        cache[2257] = decodeString( 6698, -12055 );
        cache[2258] = decodeString( 6697, 3146 );
        cache[2259] = decodeString( 6696, 10906 );
        cache[2260] = decodeString( 6703, 14327 );
        cache[2261] = decodeString( 6702, -7771 );
    }


	// Fills one block of the cache with decoded string entries.
	private static void populateCache() {

	cache[2262] = decodeString(6701, 2943);

	cache[2263] = decodeString(6700, 25115);

	cache[2264] = decodeString(6691, 31624);

	cache[2265] = decodeString(6690, -16475);

	cache[2266] = decodeString(6689, -32625);

	cache[2267] = decodeString(6688, 24604);

	cache[2268] = decodeString(6695, 4617);

	cache[2269] = decodeString(6694, 29046);

	cache[2270] = decodeString(6693, -28074);

	cache[2271] = decodeString(6692, 22235);

	cache[2272] = decodeString(6683, 32168);

	cache[2273] = decodeString(6682, -25783);

	cache[2274] = decodeString(6681, 24095);

	cache[2275] = decodeString(6680, 28820);

	cache[2276] = decodeString(6687, 30147);

	cache[2277] = decodeString(6686, -4503);

	cache[2278] = decodeString(6685, -4974);

	cache[2279] = decodeString(6684, 7917);

	cache[2280] = decodeString(6675, 18540);

	cache[2281] = decodeString(6674, 18339);

	cache[2282] = decodeString(6673, 2205);

	cache[2283] = decodeString(6672, -23007);

	cache[2284] = decodeString(6679, -17938);

	cache[2285] = decodeString(6678, 4994);

	cache[2286] = decodeString(6677, -30784);

	cache[2287] = decodeString(6676, -12738);

	cache[2288] = decodeString(6667, 7853);

	cache[2289] = decodeString(6666, 4148);

	cache[2290] = decodeString(6665, 12284);

	cache[2291] = decodeString(6664, -13945);

	cache[2292] = decodeString(6671, -8766);

	cache[2293] = decodeString(6670, 31950);

	cache[2294] = decodeString(6669, 18006);

	cache[2295] = decodeString(6668, -15558);

	cache[2296] = decodeString(6659, -27645);

	cache[2297] = decodeString(6658, 25367);

	cache[2298] = decodeString(6657, -13817);

	cache[2299] = decodeString(6656, -21163);

	cache[2300] = decodeString(6663, 15371);

	cache[2301] = decodeString(6662, 17335);

	cache[2302] = decodeString(6661, -8772);

	cache[2303] = decodeString(6660, 26374);

	cache[2304] = decodeString(7163, -32542);

	cache[2305] = decodeString(7162, -18370);

	cache[2306] = decodeString(7161, 23154);

	cache[2307] = decodeString(7160, -29941);

	cache[2308] = decodeString(7167, 26654);

	cache[2309] = decodeString(7166, 19985);

	cache[2310] = decodeString(7165, -17902);

	cache[2311] = decodeString(7164, -18119);

	cache[2312] = decodeString(7155, -17417);

	cache[2313] = decodeString(7154, -11966);

	cache[2314] = decodeString(7153, -32540);

	cache[2315] = decodeString(7152, 28896);

	cache[2316] = decodeString(7159, 28241);

	cache[2317] = decodeString(7158, 14936);

	cache[2318] = decodeString(7157, 20861);

	cache[2319] = decodeString(7156, 22441);

	cache[2320] = decodeString(7147, -22676);

	cache[2321] = decodeString(7146, 1404);

	cache[2322] = decodeString(7145, 8778);

	cache[2323] = decodeString(7144, -22458);

	cache[2324] = decodeString(7151, 25447);

	cache[2325] = decodeString(7150, 13845);

	cache[2326] = decodeString(7149, -10615);

	cache[2327] = decodeString(7148, 23385);

	cache[2328] = decodeString(7139, 2757);

	cache[2329] = decodeString(7138, -4662);

	cache[2330] = decodeString(7137, -18372);

	cache[2331] = decodeString(7136, -27895);

	cache[2332] = decodeString(7143, 6685);

	cache[2333] = decodeString(7142, 11094);

	cache[2334] = decodeString(7141, 7988);

	cache[2335] = decodeString(7140, -16335);

	cache[2336] = decodeString(7131, 22606);

	cache[2337] = decodeString(7130, 10236);

	cache[2338] = decodeString(7129, -9751);

	cache[2339] = decodeString(7128, 31718);

	cache[2340] = decodeString(7135, -19178);

	cache[2341] = decodeString(7134, 26870);

	cache[2342] = decodeString(7133, 28924);

	cache[2343] = decodeString(7132, -20850);

	cache[2344] = decodeString(7123, -5511);

	cache[2345] = decodeString(7122, 17865);

	cache[2346] = decodeString(7121, 12710);

	cache[2347] = decodeString(7120, 5783);

	cache[2348] = decodeString(7127, -9356);

	cache[2349] = decodeString(7126, 662);

	cache[2350] = decodeString(7125, 18117);

	cache[2351] = decodeString(7124, 12329);

	cache[2352] = decodeString(7115, -9448);

	cache[2353] = decodeString(7114, -2133);

	cache[2354] = decodeString(7113, 17922);

	cache[2355] = decodeString(7112, 30598);

	cache[2356] = decodeString(7119, -24738);

	cache[2357] = decodeString(7118, -23957);

	cache[2358] = decodeString(7117, -13303);

	cache[2359] = decodeString(7116, -32719);

	cache[2360] = decodeString(7107, 28928);

	cache[2361] = decodeString(7106, 19074);

	cache[2362] = decodeString(7105, -30002);

	cache[2363] = decodeString(7104, -9545);

	cache[2364] = decodeString(7111, 11352);

	cache[2365] = decodeString(7110, 5632);

	cache[2366] = decodeString(7109, 22825);

	cache[2367] = decodeString(7108, -24256);

	cache[2368] = decodeString(7099, -6893);

	cache[2369] = decodeString(7098, -9281);

	cache[2370] = decodeString(7097, 16139);

	cache[2371] = decodeString(7096, -9488);

	cache[2372] = decodeString(7103, -21765);

	cache[2373] = decodeString(7102, 945);

	cache[2374] = decodeString(7101, -25975);

	cache[2375] = decodeString(7100, 22259);

	cache[2376] = decodeString(7091, 31614);

	cache[2377] = decodeString(7090, 27901);

	cache[2378] = decodeString(7089, -30942);

	cache[2379] = decodeString(7088, 11416);

	cache[2380] = decodeString(7095, -27399);

	cache[2381] = decodeString(7094, 27182);

	cache[2382] = decodeString(7093, 4752);

	cache[2383] = decodeString(7092, 6585);

	cache[2384] = decodeString(7083, 32184);

	cache[2385] = decodeString(7082, 24882);

	cache[2386] = decodeString(7081, -17721);

	cache[2387] = decodeString(7080, 13251);

	cache[2388] = decodeString(7087, -18693);

	cache[2389] = decodeString(7086, 179);

	cache[2390] = decodeString(7085, 8858);

	cache[2391] = decodeString(7084, -18361);

	cache[2392] = decodeString(7075, -20533);

	cache[2393] = decodeString(7074, -12136);

	cache[2394] = decodeString(7073, -19599);

	cache[2395] = decodeString(7072, -30968);

	cache[2396] = decodeString(7079, 30574);

	cache[2397] = decodeString(7078, 22630);

	cache[2398] = decodeString(7077, -7752);

	cache[2399] = decodeString(7076, -6217);

	cache[2400] = decodeString(7067, 15321);

	cache[2401] = decodeString(7066, -6954);

	cache[2402] = decodeString(7065, -17872);

	cache[2403] = decodeString(7064, -1545);

	cache[2404] = decodeString(7071, 13451);

	cache[2405] = decodeString(7070, -2916);

	cache[2406] = decodeString(7069, -5817);

	cache[2407] = decodeString(7068, 28174);

	cache[2408] = decodeString(7059, -576);

	cache[2409] = decodeString(7058, 19047);

	cache[2410] = decodeString(7057, 9792);

	cache[2411] = decodeString(7056, 29633);

	cache[2412] = decodeString(7063, 28610);

	cache[2413] = decodeString(7062, 17305);

	cache[2414] = decodeString(7061, 15345);

	cache[2415] = decodeString(7060, 31300);

	cache[2416] = decodeString(7051, -23240);

	cache[2417] = decodeString(7050, -28376);

	cache[2418] = decodeString(7049, -20098);

	cache[2419] = decodeString(7048, 15400);

	cache[2420] = decodeString(7055, -3036);

	cache[2421] = decodeString(7054, -322);

	cache[2422] = decodeString(7053, 23096);

	cache[2423] = decodeString(7052, 14566);

	cache[2424] = decodeString(7043, 17159);

	cache[2425] = decodeString(7042, 1961);

	cache[2426] = decodeString(7041, 10908);

	cache[2427] = decodeString(7040, -4590);

	cache[2428] = decodeString(7047, -23840);

	cache[2429] = decodeString(7046, -32636);

	cache[2430] = decodeString(7045, 10632);

	cache[2431] = decodeString(7044, 28378);

	cache[2432] = decodeString(7035, 6662);

	cache[2433] = decodeString(7034, 16770);

	cache[2434] = decodeString(7033, 1493);

	cache[2435] = decodeString(7032, -24098);

	cache[2436] = decodeString(7039, 17627);

	cache[2437] = decodeString(7038, 14266);

	cache[2438] = decodeString(7037, 11338);

	cache[2439] = decodeString(7036, -6662);

	cache[2440] = decodeString(7027, 2644);

	cache[2441] = decodeString(7026, -9635);

	cache[2442] = decodeString(7025, 28149);

	cache[2443] = decodeString(7024, 6503);

	cache[2444] = decodeString(7031, 14683);

	cache[2445] = decodeString(7030, 28938);

	cache[2446] = decodeString(7029, -8362);

	cache[2447] = decodeString(7028, -31232);

	cache[2448] = decodeString(7019, -4894);

	cache[2449] = decodeString(7018, 7015);

	cache[2450] = decodeString(7017, 18500);

	cache[2451] = decodeString(7016, 12637);

	cache[2452] = decodeString(7023, -25571);

	cache[2453] = decodeString(7022, -7777);

	cache[2454] = decodeString(7021, -3000);

	cache[2455] = decodeString(7020, -26014);

	cache[2456] = decodeString(7011, -25280);

	cache[2457] = decodeString(7010, 6097);

	cache[2458] = decodeString(7009, -14011);

	cache[2459] = decodeString(7008, 20749);

	cache[2460] = decodeString(7015, -11494);

	cache[2461] = decodeString(7014, 27434);

	cache[2462] = decodeString(7013, 1534);

	cache[2463] = decodeString(7012, 25039);

	cache[2464] = decodeString(7003, -11912);

	cache[2465] = decodeString(7002, -7143);

	cache[2466] = decodeString(7001, 9473);

	cache[2467] = decodeString(7000, -19789);

	cache[2468] = decodeString(7007, -23154);

	cache[2469] = decodeString(7006, -27909);

	cache[2470] = decodeString(7005, 7489);

	cache[2471] = decodeString(7004, -32535);

	cache[2472] = decodeString(6995, -23532);

	cache[2473] = decodeString(6994, 20627);

	cache[2474] = decodeString(6993, 20462);

	cache[2475] = decodeString(6992, 26022);

	cache[2476] = decodeString(6999, -13137);

	cache[2477] = decodeString(6998, 22997);

	cache[2478] = decodeString(6997, -30499);

	cache[2479] = decodeString(6996, -31987);

	cache[2480] = decodeString(6987, 19336);

	cache[2481] = decodeString(6986, -16137);

	cache[2482] = decodeString(6985, 11564);

	cache[2483] = decodeString(6984, -26091);

	cache[2484] = decodeString(6991, -31221);

	cache[2485] = decodeString(6990, 28116);

	cache[2486] = decodeString(6989, -12104);

	cache[2487] = decodeString(6988, -31162);

	cache[2488] = decodeString(6979, -5374);

	cache[2489] = decodeString(6978, -32711);

	cache[2490] = decodeString(6977, -28027);

	cache[2491] = decodeString(6976, -3433);

	cache[2492] = decodeString(6983, 30300);

	cache[2493] = decodeString(6982, 24202);

	cache[2494] = decodeString(6981, -22980);

	cache[2495] = decodeString(6980, -19251);

	cache[2496] = decodeString(6971, 24170);

	cache[2497] = decodeString(6970, 30941);

	cache[2498] = decodeString(6969, -4513);

	cache[2499] = decodeString(6968, 26964);

	cache[2500] = decodeString(6975, 29118);

	cache[2501] = decodeString(6974, -16348);

	cache[2502] = decodeString(6973, -7131);

	cache[2503] = decodeString(6972, -23822);

	cache[2504] = decodeString(6963, 17094);

	cache[2505] = decodeString(6962, -5553);

	cache[2506] = decodeString(6961, 9806);

	cache[2507] = decodeString(6960, 26811);

	cache[2508] = decodeString(6967, -4703);

	cache[2509] = decodeString(6966, -1146);

	cache[2510] = decodeString(6965, -7551);

	cache[2511] = decodeString(6964, 25667);

	cache[2512] = decodeString(6955, -17288);

	cache[2513] = decodeString(6954, -6619);

	cache[2514] = decodeString(6953, -4167);

	cache[2515] = decodeString(6952, 16712);

	cache[2516] = decodeString(6959, -829);

	cache[2517] = decodeString(6958, -27624);

	cache[2518] = decodeString(6957, -11946);

	cache[2519] = decodeString(6956, 12888);

	cache[2520] = decodeString(6947, 3422);

	cache[2521] = decodeString(6946, -24975);

	cache[2522] = decodeString(6945, -4304);

	cache[2523] = decodeString(6944, -29873);

	cache[2524] = decodeString(6951, -2142);

	cache[2525] = decodeString(6950, -29131);

	cache[2526] = decodeString(6949, -1415);

	cache[2527] = decodeString(6948, -1344);

	cache[2528] = decodeString(6939, 17430);

	cache[2529] = decodeString(6938, 23819);

	cache[2530] = decodeString(6937, 7160);

	cache[2531] = decodeString(6936, -21475);

	cache[2532] = decodeString(6943, 14468);

	cache[2533] = decodeString(6942, 21609);

	cache[2534] = decodeString(6941, -4001);

	cache[2535] = decodeString(6940, 20770);

	cache[2536] = decodeString(6931, -7646);

	cache[2537] = decodeString(6930, 7902);

	cache[2538] = decodeString(6929, -21647);

	cache[2539] = decodeString(6928, -30420);

	cache[2540] = decodeString(6935, -4261);

	cache[2541] = decodeString(6934, 26936);

	cache[2542] = decodeString(6933, 27721);

	cache[2543] = decodeString(6932, 2754);

	cache[2544] = decodeString(6923, -12711);

	cache[2545] = decodeString(6922, -3473);

	cache[2546] = decodeString(6921, -8759);

	cache[2547] = decodeString(6920, -20068);

	cache[2548] = decodeString(6927, 15923);

	cache[2549] = decodeString(6926, 4679);

	cache[2550] = decodeString(6925, 2761);

	cache[2551] = decodeString(6924, -14214);

	cache[2552] = decodeString(6915, 18994);

	cache[2553] = decodeString(6914, -2932);

	cache[2554] = decodeString(6913, -1408);

	cache[2555] = decodeString(6912, -30935);

	cache[2556] = decodeString(6919, -24652);

	cache[2557] = decodeString(6918, -24303);

	cache[2558] = decodeString(6917, 14743);

	cache[2559] = decodeString(6916, -29897);

	cache[2560] = decodeString(6395, -31095);

	cache[2561] = decodeString(6394, 31171);

	cache[2562] = decodeString(6393, 14775);

	cache[2563] = decodeString(6392, -14575);

	cache[2564] = decodeString(6399, 12969);

	cache[2565] = decodeString(6398, 1902);

	cache[2566] = decodeString(6397, -1021);

	cache[2567] = decodeString(6396, 585);

	cache[2568] = decodeString(6387, -28034);

	cache[2569] = decodeString(6386, -28443);

	cache[2570] = decodeString(6385, -25467);

	cache[2571] = decodeString(6384, -21084);

	cache[2572] = decodeString(6391, 24473);

	cache[2573] = decodeString(6390, -12118);

	cache[2574] = decodeString(6389, -22798);

	cache[2575] = decodeString(6388, 31082);

	cache[2576] = decodeString(6379, -24466);

	cache[2577] = decodeString(6378, 22060);

	cache[2578] = decodeString(6377, -12408);

	cache[2579] = decodeString(6376, 19289);

	cache[2580] = decodeString(6383, 7665);

	cache[2581] = decodeString(6382, 17249);

	cache[2582] = decodeString(6381, 3214);

	cache[2583] = decodeString(6380, -22908);

	cache[2584] = decodeString(6371, -7624);

	cache[2585] = decodeString(6370, 18461);

	cache[2586] = decodeString(6369, -535);

	cache[2587] = decodeString(6368, -12177);

	cache[2588] = decodeString(6375, 22801);

	cache[2589] = decodeString(6374, -26700);

	cache[2590] = decodeString(6373, 17260);

	cache[2591] = decodeString(6372, 13267);

	cache[2592] = decodeString(6363, 23317);

	cache[2593] = decodeString(6362, 29528);

	cache[2594] = decodeString(6361, 23742);

	cache[2595] = decodeString(6360, -2373);

	cache[2596] = decodeString(6367, -2883);

	cache[2597] = decodeString(6366, -3277);

	cache[2598] = decodeString(6365, -6685);

	cache[2599] = decodeString(6364, 2663);

	cache[2600] = decodeString(6355, 27340);

	cache[2601] = decodeString(6354, -11395);

	cache[2602] = decodeString(6353, 13514);

	cache[2603] = decodeString(6352, -24595);

	cache[2604] = decodeString(6359, -29460);

	cache[2605] = decodeString(6358, 1971);

	cache[2606] = decodeString(6357, -24572);

	cache[2607] = decodeString(6356, 10610);

	cache[2608] = decodeString(6347, -4356);

	cache[2609] = decodeString(6346, 8096);

	cache[2610] = decodeString(6345, -5813);

	cache[2611] = decodeString(6344, 14916);

	cache[2612] = decodeString(6351, 24203);

	cache[2613] = decodeString(6350, -6532);

	cache[2614] = decodeString(6349, -4923);

	cache[2615] = decodeString(6348, -20992);

	cache[2616] = decodeString(6339, 23020);

	cache[2617] = decodeString(6338, 22703);

	cache[2618] = decodeString(6337, 3100);

	cache[2619] = decodeString(6336, 2584);

	cache[2620] = decodeString(6343, 8334);

	cache[2621] = decodeString(6342, 4649);

	cache[2622] = decodeString(6341, 13152);

	cache[2623] = decodeString(6340, -12890);

	cache[2624] = decodeString(6331, -12341);

	cache[2625] = decodeString(6330, -14213);

	cache[2626] = decodeString(6329, 8968);

	cache[2627] = decodeString(6328, -30773);

	cache[2628] = decodeString(6335, -13351);

	cache[2629] = decodeString(6334, -12278);

	cache[2630] = decodeString(6333, -14875);

	cache[2631] = decodeString(6332, -2276);

	cache[2632] = decodeString(6323, -14366);

	cache[2633] = decodeString(6322, 8754);

	cache[2634] = decodeString(6321, 29379);

	cache[2635] = decodeString(6320, 24564);

	cache[2636] = decodeString(6327, -30873);

	cache[2637] = decodeString(6326, 27674);

	cache[2638] = decodeString(6325, 24229);

	cache[2639] = decodeString(6324, -2407);

	cache[2640] = decodeString(6315, 15286);

	cache[2641] = decodeString(6314, -19870);

	cache[2642] = decodeString(6313, 3871);

	cache[2643] = decodeString(6312, 7217);

	cache[2644] = decodeString(6319, -2134);

	cache[2645] = decodeString(6318, -1309);

	cache[2646] = decodeString(6317, 7880);

	cache[2647] = decodeString(6316, -22228);

	cache[2648] = decodeString(6307, -30168);

	cache[2649] = decodeString(6306, -560);

	cache[2650] = decodeString(6305, -6852);

	cache[2651] = decodeString(6304, 27588);

	cache[2652] = decodeString(6311, 16841);

	cache[2653] = decodeString(6310, 6950);

	cache[2654] = decodeString(6309, -31093);

	cache[2655] = decodeString(6308, 14831);

	cache[2656] = decodeString(6299, 22735);

	cache[2657] = decodeString(6298, 20689);

	cache[2658] = decodeString(6297, 20119);

	cache[2659] = decodeString(6296, -27104);

	cache[2660] = decodeString(6303, 29907);

	cache[2661] = decodeString(6302, -13017);

	cache[2662] = decodeString(6301, 12681);

	cache[2663] = decodeString(6300, -7699);

	cache[2664] = decodeString(6291, 318);

	cache[2665] = decodeString(6290, -29288);

	cache[2666] = decodeString(6289, -25452);

	cache[2667] = decodeString(6288, -12008);

	cache[2668] = decodeString(6295, -4597);

	cache[2669] = decodeString(6294, 9679);

	cache[2670] = decodeString(6293, -3268);

	cache[2671] = decodeString(6292, -6346);

	cache[2672] = decodeString(6283, 29620);

	cache[2673] = decodeString(6282, 12103);

	cache[2674] = decodeString(6281, 19798);

	cache[2675] = decodeString(6280, 1256);

	cache[2676] = decodeString(6287, -31105);

	cache[2677] = decodeString(6286, 21975);

	cache[2678] = decodeString(6285, -10175);

	cache[2679] = decodeString(6284, -7164);

	cache[2680] = decodeString(6275, -12330);

	cache[2681] = decodeString(6274, -17053);

	cache[2682] = decodeString(6273, -18173);

	cache[2683] = decodeString(6272, 12643);

	cache[2684] = decodeString(6279, 13089);

	cache[2685] = decodeString(6278, 28620);

	cache[2686] = decodeString(6277, -13463);

	cache[2687] = decodeString(6276, 19154);

	cache[2688] = decodeString(6267, -4784);

	cache[2689] = decodeString(6266, -6473);

	cache[2690] = decodeString(6265, 9341);

	cache[2691] = decodeString(6264, 30376);

	cache[2692] = decodeString(6271, -11691);

	cache[2693] = decodeString(6270, 9188);

	cache[2694] = decodeString(6269, 22833);

	cache[2695] = decodeString(6268, 7174);

	cache[2696] = decodeString(6259, -28871);

	cache[2697] = decodeString(6258, -108);

	cache[2698] = decodeString(6257, -6526);

	cache[2699] = decodeString(6256, 29822);

	cache[2700] = decodeString(6263, 15054);

	cache[2701] = decodeString(6262, 26916);

	cache[2702] = decodeString(6261, 8070);

	cache[2703] = decodeString(6260, 20119);

	cache[2704] = decodeString(6251, 10657);

	cache[2705] = decodeString(6250, 17368);

	cache[2706] = decodeString(6249, -7037);

	cache[2707] = decodeString(6248, 24804);

	cache[2708] = decodeString(6255, 18694);

	cache[2709] = decodeString(6254, -29443);

	cache[2710] = decodeString(6253, -11353);

	cache[2711] = decodeString(6252, 24671);

	cache[2712] = decodeString(6243, -13043);

	cache[2713] = decodeString(6242, -17510);

	cache[2714] = decodeString(6241, 19970);

	cache[2715] = decodeString(6240, -772);

	cache[2716] = decodeString(6247, -26053);

	cache[2717] = decodeString(6246, -25557);

	cache[2718] = decodeString(6245, -23502);

	cache[2719] = decodeString(6244, -22225);

	cache[2720] = decodeString(6235, 7610);

	cache[2721] = decodeString(6234, -26094);

	cache[2722] = decodeString(6233, -10359);

	cache[2723] = decodeString(6232, -19670);

	cache[2724] = decodeString(6239, 32252);

	cache[2725] = decodeString(6238, -14956);

	cache[2726] = decodeString(6237, 28162);

	cache[2727] = decodeString(6236, 14133);

	cache[2728] = decodeString(6227, 13376);

	cache[2729] = decodeString(6226, 30446);

	cache[2730] = decodeString(6225, 18905);

	cache[2731] = decodeString(6224, -7614);

	cache[2732] = decodeString(6231, 3658);

	cache[2733] = decodeString(6230, 21524);

	cache[2734] = decodeString(6229, -8280);

	cache[2735] = decodeString(6228, -15553);

	cache[2736] = decodeString(6219, -593);

	cache[2737] = decodeString(6218, -16418);

	cache[2738] = decodeString(6217, -17380);

	cache[2739] = decodeString(6216, 8165);

	cache[2740] = decodeString(6223, -14093);

	cache[2741] = decodeString(6222, -26167);

	cache[2742] = decodeString(6221, -25825);

	cache[2743] = decodeString(6220, -931);

	cache[2744] = decodeString(6211, 1544);

	cache[2745] = decodeString(6210, 26736);

	cache[2746] = decodeString(6209, -11877);

	cache[2747] = decodeString(6208, -29933);

	cache[2748] = decodeString(6215, 27378);

	cache[2749] = decodeString(6214, 17715);

	cache[2750] = decodeString(6213, 6451);

	cache[2751] = decodeString(6212, -13096);

	cache[2752] = decodeString(6203, -806);

	cache[2753] = decodeString(6202, 28427);

	cache[2754] = decodeString(6201, -2735);

	cache[2755] = decodeString(6200, 18271);

	cache[2756] = decodeString(6207, 799);

	cache[2757] = decodeString(6206, -9451);

	cache[2758] = decodeString(6205, 9787);

	cache[2759] = decodeString(6204, -32526);

	cache[2760] = decodeString(6195, 22270);

	cache[2761] = decodeString(6194, 17695);

	cache[2762] = decodeString(6193, -21659);

	cache[2763] = decodeString(6192, -27762);

	cache[2764] = decodeString(6199, -26498);

	cache[2765] = decodeString(6198, 26313);

	cache[2766] = decodeString(6197, -8380);

	cache[2767] = decodeString(6196, -30943);

	cache[2768] = decodeString(6187, 26431);

	cache[2769] = decodeString(6186, 25081);

	cache[2770] = decodeString(6185, -21772);

	cache[2771] = decodeString(6184, 18357);

	cache[2772] = decodeString(6191, -13134);

	cache[2773] = decodeString(6190, -910);

	cache[2774] = decodeString(6189, 16186);

	cache[2775] = decodeString(6188, 5607);

	cache[2776] = decodeString(6179, -27638);

	cache[2777] = decodeString(6178, 12165);

	cache[2778] = decodeString(6177, -4609);

	cache[2779] = decodeString(6176, 7629);

	cache[2780] = decodeString(6183, 25966);

	cache[2781] = decodeString(6182, 25540);

	cache[2782] = decodeString(6181, -14464);

	cache[2783] = decodeString(6180, 4773);

	cache[2784] = decodeString(6171, -30014);

	cache[2785] = decodeString(6170, -24413);

	cache[2786] = decodeString(6169, -31171);

	cache[2787] = decodeString(6168, -31313);

	cache[2788] = decodeString(6175, -10476);

	cache[2789] = decodeString(6174, 26307);

	cache[2790] = decodeString(6173, 18333);

	cache[2791] = decodeString(6172, -23421);

	cache[2792] = decodeString(6163, 24813);

	cache[2793] = decodeString(6162, 22729);

	cache[2794] = decodeString(6161, -29746);

	cache[2795] = decodeString(6160, -12592);

	cache[2796] = decodeString(6167, 11210);

	cache[2797] = decodeString(6166, 23434);

	cache[2798] = decodeString(6165, 31420);

	cache[2799] = decodeString(6164, 25963);

	cache[2800] = decodeString(6155, -14343);

	cache[2801] = decodeString(6154, 19523);

	cache[2802] = decodeString(6153, 28403);

	cache[2803] = decodeString(6152, -26379);

	cache[2804] = decodeString(6159, 7938);

	cache[2805] = decodeString(6158, -26754);

	cache[2806] = decodeString(6157, -14427);

	cache[2807] = decodeString(6156, 9211);

	cache[2808] = decodeString(6147, 16163);

	cache[2809] = decodeString(6146, -3279);

	cache[2810] = decodeString(6145, -16017);

	cache[2811] = decodeString(6144, -20606);

	cache[2812] = decodeString(6151, -27785);

	cache[2813] = decodeString(6150, 31544);

	cache[2814] = decodeString(6149, 4458);

	cache[2815] = decodeString(6148, 27724);

	cache[2816] = decodeString(6651, -23486);

	cache[2817] = decodeString(6650, -14038);

	cache[2818] = decodeString(6649, -14605);

	cache[2819] = decodeString(6648, 15245);

	cache[2820] = decodeString(6655, 27085);

	cache[2821] = decodeString(6654, 3522);

	cache[2822] = decodeString(6653, 19360);

	cache[2823] = decodeString(6652, -3385);

	cache[2824] = decodeString(6643, 31063);

	cache[2825] = decodeString(6642, -25320);

	cache[2826] = decodeString(6641, -22801);

	cache[2827] = decodeString(6640, 29042);

	cache[2828] = decodeString(6647, 532);

	cache[2829] = decodeString(6646, 32565);

	cache[2830] = decodeString(6645, 8673);

	cache[2831] = decodeString(6644, 8481);

	cache[2832] = decodeString(6635, -18100);

	cache[2833] = decodeString(6634, 18989);

	cache[2834] = decodeString(6633, -16327);

	cache[2835] = decodeString(6632, 608);

	cache[2836] = decodeString(6639, -8037);

	cache[2837] = decodeString(6638, 21747);

	cache[2838] = decodeString(6637, 6945);

	cache[2839] = decodeString(6636, 6283);

	cache[2840] = decodeString(6627, -25404);

	cache[2841] = decodeString(6626, 1823);

	cache[2842] = decodeString(6625, 22373);

	cache[2843] = decodeString(6624, 14931);

	cache[2844] = decodeString(6631, 27949);

	cache[2845] = decodeString(6630, -29520);

	cache[2846] = decodeString(6629, -23146);

	cache[2847] = decodeString(6628, -10002);

	cache[2848] = decodeString(6619, -10239);

	cache[2849] = decodeString(6618, 25855);

	cache[2850] = decodeString(6617, 6179);

	cache[2851] = decodeString(6616, 8217);

	cache[2852] = decodeString(6623, 11788);

	cache[2853] = decodeString(6622, -31128);

	cache[2854] = decodeString(6621, -22501);

	cache[2855] = decodeString(6620, 14979);

	cache[2856] = decodeString(6611, 16986);

	cache[2857] = decodeString(6610, 31046);

	cache[2858] = decodeString(6609, 7702);

	cache[2859] = decodeString(6608, -441);

	cache[2860] = decodeString(6615, -19760);

	cache[2861] = decodeString(6614, 4000);

	cache[2862] = decodeString(6613, -28879);

	cache[2863] = decodeString(6612, 11349);

	cache[2864] = decodeString(6603, -23685);

	cache[2865] = decodeString(6602, 17984);

	cache[2866] = decodeString(6601, -11987);

	cache[2867] = decodeString(6600, -31850);

	cache[2868] = decodeString(6607, -14087);

	cache[2869] = decodeString(6606, 188);

	cache[2870] = decodeString(6605, -31317);

	cache[2871] = decodeString(6604, -16924);

	cache[2872] = decodeString(6595, -12752);

	cache[2873] = decodeString(6594, 31792);

	cache[2874] = decodeString(6593, -11390);

	cache[2875] = decodeString(6592, 7616);

	cache[2876] = decodeString(6599, -13095);

	cache[2877] = decodeString(6598, 20489);

	cache[2878] = decodeString(6597, -10695);

	cache[2879] = decodeString(6596, 29563);

	cache[2880] = decodeString(6587, 10553);

	cache[2881] = decodeString(6586, 28172);

	cache[2882] = decodeString(6585, -29417);

	cache[2883] = decodeString(6584, -10872);

	cache[2884] = decodeString(6591, -3385);

	cache[2885] = decodeString(6590, -6785);

	cache[2886] = decodeString(6589, -2411);

	cache[2887] = decodeString(6588, 31370);

	cache[2888] = decodeString(6579, 22924);

	cache[2889] = decodeString(6578, -546);

	cache[2890] = decodeString(6577, -10586);

	cache[2891] = decodeString(6576, 18138);

	cache[2892] = decodeString(6583, -26940);

	cache[2893] = decodeString(6582, -19115);

	cache[2894] = decodeString(6581, 24771);

	cache[2895] = decodeString(6580, -13276);

	cache[2896] = decodeString(6571, 25009);

	cache[2897] = decodeString(6570, -17682);

	cache[2898] = decodeString(6569, -7801);

	cache[2899] = decodeString(6568, -2869);

	cache[2900] = decodeString(6575, -8265);

	cache[2901] = decodeString(6574, 18709);

	cache[2902] = decodeString(6573, -9402);

	cache[2903] = decodeString(6572, -21328);

	cache[2904] = decodeString(6563, -26295);

	cache[2905] = decodeString(6562, 10535);

	cache[2906] = decodeString(6561, 3821);

	cache[2907] = decodeString(6560, 6857);

	cache[2908] = decodeString(6567, -11627);

	cache[2909] = decodeString(6566, 14997);

	cache[2910] = decodeString(6565, -5053);

	cache[2911] = decodeString(6564, -30195);

	cache[2912] = decodeString(6555, -29149);

	cache[2913] = decodeString(6554, 12153);

	cache[2914] = decodeString(6553, 30010);

	cache[2915] = decodeString(6552, -10893);

	cache[2916] = decodeString(6559, 867);

	cache[2917] = decodeString(6558, 9676);

	cache[2918] = decodeString(6557, -9919);

	cache[2919] = decodeString(6556, 9629);

	cache[2920] = decodeString(6547, -27026);

	cache[2921] = decodeString(6546, -9006);

	cache[2922] = decodeString(6545, -30618);

	cache[2923] = decodeString(6544, -24240);

	cache[2924] = decodeString(6551, -5782);

	cache[2925] = decodeString(6550, 305);

	cache[2926] = decodeString(6549, -18360);

	cache[2927] = decodeString(6548, 23223);

	cache[2928] = decodeString(6539, 25232);

	cache[2929] = decodeString(6538, -23329);

	cache[2930] = decodeString(6537, -28374);

	cache[2931] = decodeString(6536, 5314);

	cache[2932] = decodeString(6543, -31977);

	cache[2933] = decodeString(6542, 14724);

	cache[2934] = decodeString(6541, -4600);

	cache[2935] = decodeString(6540, 11742);

	cache[2936] = decodeString(6531, 13317);

	cache[2937] = decodeString(6530, -13221);

	cache[2938] = decodeString(6529, 8606);

	cache[2939] = decodeString(6528, 13306);

	cache[2940] = decodeString(6535, 12142);

	cache[2941] = decodeString(6534, -11990);

	cache[2942] = decodeString(6533, -9733);

	cache[2943] = decodeString(6532, 17109);

	cache[2944] = decodeString(6523, -21598);

	cache[2945] = decodeString(6522, -29519);

	cache[2946] = decodeString(6521, 19984);

	cache[2947] = decodeString(6520, -7745);

	cache[2948] = decodeString(6527, 16849);

	cache[2949] = decodeString(6526, 10238);

	cache[2950] = decodeString(6525, 11874);

	cache[2951] = decodeString(6524, 4306);

	cache[2952] = decodeString(6515, 19420);

	cache[2953] = decodeString(6514, 18026);

	cache[2954] = decodeString(6513, -12080);

	cache[2955] = decodeString(6512, -21549);

	cache[2956] = decodeString(6519, 18124);

	cache[2957] = decodeString(6518, -18697);

	cache[2958] = decodeString(6517, 11112);

	cache[2959] = decodeString(6516, 16145);

	cache[2960] = decodeString(6507, 29291);

	cache[2961] = decodeString(6506, -26794);

	cache[2962] = decodeString(6505, -22424);

	cache[2963] = decodeString(6504, -25912);

	cache[2964] = decodeString(6511, -19238);

	cache[2965] = decodeString(6510, 13140);

	cache[2966] = decodeString(6509, 7252);

	cache[2967] = decodeString(6508, -19933);

	cache[2968] = decodeString(6499, -20069);

	cache[2969] = decodeString(6498, -16634);

	cache[2970] = decodeString(6497, -32711);

	cache[2971] = decodeString(6496, 12562);

	cache[2972] = decodeString(6503, 32654);

	cache[2973] = decodeString(6502, -30018);

	cache[2974] = decodeString(6501, -13712);

	cache[2975] = decodeString(6500, 19733);

	cache[2976] = decodeString(6491, 15778);

	cache[2977] = decodeString(6490, -19181);

	cache[2978] = decodeString(6489, -19671);

	cache[2979] = decodeString(6488, 7442);

	cache[2980] = decodeString(6495, -122);

	cache[2981] = decodeString(6494, 16192);

	cache[2982] = decodeString(6493, -4551);

	cache[2983] = decodeString(6492, 1468);

	cache[2984] = decodeString(6483, 22356);

	cache[2985] = decodeString(6482, -21977);

	cache[2986] = decodeString(6481, 24200);

	cache[2987] = decodeString(6480, 4866);

	cache[2988] = decodeString(6487, 9797);

	cache[2989] = decodeString(6486, 19720);

	cache[2990] = decodeString(6485, 28609);

	cache[2991] = decodeString(6484, 16921);

	cache[2992] = decodeString(6475, -17476);

	cache[2993] = decodeString(6474, -2354);

	cache[2994] = decodeString(6473, -658);

	cache[2995] = decodeString(6472, -18151);

	cache[2996] = decodeString(6479, 23085);

	cache[2997] = decodeString(6478, 28542);

	cache[2998] = decodeString(6477, 16224);

	cache[2999] = decodeString(6476, -11773);

	cache[3000] = decodeString(6467, -13593);

	cache[3001] = decodeString(6466, -14160);

	cache[3002] = decodeString(6465, 15374);

	cache[3003] = decodeString(6464, -18610);

	cache[3004] = decodeString(6471, 10477);

	cache[3005] = decodeString(6470, 595);

	cache[3006] = decodeString(6469, -9207);

	cache[3007] = decodeString(6468, -14509);

	cache[3008] = decodeString(6459, -4133);

	cache[3009] = decodeString(6458, 9134);

	cache[3010] = decodeString(6457, 12262);

	cache[3011] = decodeString(6456, -2779);

	cache[3012] = decodeString(6463, -20937);

	cache[3013] = decodeString(6462, 1787);

	cache[3014] = decodeString(6461, -17208);

	cache[3015] = decodeString(6460, 23173);

	cache[3016] = decodeString(6451, 1538);

	cache[3017] = decodeString(6450, 13383);

	cache[3018] = decodeString(6449, -13464);

	cache[3019] = decodeString(6448, 3605);

	cache[3020] = decodeString(6455, -16449);

	cache[3021] = decodeString(6454, 12516);

	cache[3022] = decodeString(6453, 3076);

	cache[3023] = decodeString(6452, -27782);

	cache[3024] = decodeString(6443, -16242);

	cache[3025] = decodeString(6442, -16111);

	cache[3026] = decodeString(6441, -29993);

	cache[3027] = decodeString(6440, -10099);

	cache[3028] = decodeString(6447, 32349);

	cache[3029] = decodeString(6446, -17942);

	cache[3030] = decodeString(6445, 11102);

	cache[3031] = decodeString(6444, 25841);

	cache[3032] = decodeString(6435, 30153);

	cache[3033] = decodeString(6434, -5228);

	cache[3034] = decodeString(6433, 21816);

	cache[3035] = decodeString(6432, -13560);

	cache[3036] = decodeString(6439, -21390);

	cache[3037] = decodeString(6438, -25778);

	cache[3038] = decodeString(6437, 12422);

	cache[3039] = decodeString(6436, 28619);

	cache[3040] = decodeString(6427, 23750);

	cache[3041] = decodeString(6426, 6304);

	cache[3042] = decodeString(6425, 22439);

	cache[3043] = decodeString(6424, -12827);

	cache[3044] = decodeString(6431, -25957);

	cache[3045] = decodeString(6430, -22496);

	cache[3046] = decodeString(6429, 20808);

	cache[3047] = decodeString(6428, -24539);

	cache[3048] = decodeString(6419, 20788);

	cache[3049] = decodeString(6418, 11868);

	cache[3050] = decodeString(6417, 32688);

	cache[3051] = decodeString(6416, -8953);

	cache[3052] = decodeString(6423, 31086);

	cache[3053] = decodeString(6422, -4487);

	cache[3054] = decodeString(6421, -26741);

	cache[3055] = decodeString(6420, -32227);

	cache[3056] = decodeString(6411, -27870);

	cache[3057] = decodeString(6410, 25973);

	cache[3058] = decodeString(6409, -16769);

	cache[3059] = decodeString(6408, 13334);

	cache[3060] = decodeString(6415, -24372);

	cache[3061] = decodeString(6414, 23250);

	cache[3062] = decodeString(6413, -19942);

	cache[3063] = decodeString(6412, -10571);

	cache[3064] = decodeString(6403, 14355);

	cache[3065] = decodeString(6402, -20599);

	cache[3066] = decodeString(6401, -13473);

	cache[3067] = decodeString(6400, 32665);

	cache[3068] = decodeString(6407, 3370);

	cache[3069] = decodeString(6406, -16528);

	cache[3070] = decodeString(6405, -25214);

	cache[3071] = decodeString(6404, -28241);

	cache[3072] = decodeString(7931, 30963);

	cache[3073] = decodeString(7930, -7880);

	cache[3074] = decodeString(7929, -14922);

	cache[3075] = decodeString(7928, 208);

	cache[3076] = decodeString(7935, 11990);

	cache[3077] = decodeString(7934, 25248);

	cache[3078] = decodeString(7933, 2804);

	cache[3079] = decodeString(7932, -32566);

	cache[3080] = decodeString(7923, 12251);

	cache[3081] = decodeString(7922, 14983);

	cache[3082] = decodeString(7921, -28635);

	cache[3083] = decodeString(7920, 2682);

	cache[3084] = decodeString(7927, 13166);

	cache[3085] = decodeString(7926, -15872);

	cache[3086] = decodeString(7925, 18002);

	cache[3087] = decodeString(7924, 17338);

	cache[3088] = decodeString(7915, 11452);

	cache[3089] = decodeString(7914, -26625);

	cache[3090] = decodeString(7913, -16055);

	cache[3091] = decodeString(7912, 4583);

	cache[3092] = decodeString(7919, -19082);

	cache[3093] = decodeString(7918, 17242);

	cache[3094] = decodeString(7917, 27237);

	cache[3095] = decodeString(7916, -4566);

	cache[3096] = decodeString(7907, 31909);

	cache[3097] = decodeString(7906, 26842);

	cache[3098] = decodeString(7905, 10766);

	cache[3099] = decodeString(7904, -17082);

	cache[3100] = decodeString(7911, -15859);

	cache[3101] = decodeString(7910, -31936);

	cache[3102] = decodeString(7909, -28087);

	cache[3103] = decodeString(7908, -16604);

	cache[3104] = decodeString(7899, -24812);

	cache[3105] = decodeString(7898, -26743);

	cache[3106] = decodeString(7897, -10731);

	cache[3107] = decodeString(7896, -30966);

	cache[3108] = decodeString(7903, -13493);

	cache[3109] = decodeString(7902, 15906);

	cache[3110] = decodeString(7901, -13071);

	cache[3111] = decodeString(7900, -9337);

	cache[3112] = decodeString(7891, 7495);

	cache[3113] = decodeString(7890, 18058);

	cache[3114] = decodeString(7889, -4742);

	cache[3115] = decodeString(7888, -32640);

	cache[3116] = decodeString(7895, -12133);

	cache[3117] = decodeString(7894, 9406);

	cache[3118] = decodeString(7893, -15834);

	cache[3119] = decodeString(7892, 5310);

	cache[3120] = decodeString(7883, -3948);

	cache[3121] = decodeString(7882, 22469);

	cache[3122] = decodeString(7881, -3297);

	cache[3123] = decodeString(7880, 1434);

	cache[3124] = decodeString(7887, 7553);

	cache[3125] = decodeString(7886, 1042);

	cache[3126] = decodeString(7885, -16956);

	cache[3127] = decodeString(7884, 16844);

	cache[3128] = decodeString(7875, -27377);

	cache[3129] = decodeString(7874, -10620);

	cache[3130] = decodeString(7873, -12614);

	cache[3131] = decodeString(7872, 22908);

	cache[3132] = decodeString(7879, 11332);

	cache[3133] = decodeString(7878, -19268);

	cache[3134] = decodeString(7877, 1434);

	cache[3135] = decodeString(7876, -3676);

	cache[3136] = decodeString(7867, 26544);

	cache[3137] = decodeString(7866, 9032);

	cache[3138] = decodeString(7865, -26527);

	cache[3139] = decodeString(7864, -20605);

	cache[3140] = decodeString(7871, -7469);

	cache[3141] = decodeString(7870, 6139);

	cache[3142] = decodeString(7869, -16572);

	cache[3143] = decodeString(7868, 14142);

	cache[3144] = decodeString(7859, -14083);

	cache[3145] = decodeString(7858, -6073);

	cache[3146] = decodeString(7857, 4676);

	cache[3147] = decodeString(7856, 12002);

	cache[3148] = decodeString(7863, -4964);

	cache[3149] = decodeString(7862, -8886);

	cache[3150] = decodeString(7861, -10053);

	cache[3151] = decodeString(7860, -5425);

	cache[3152] = decodeString(7851, 25598);

	cache[3153] = decodeString(7850, -22012);

	cache[3154] = decodeString(7849, -27367);

	cache[3155] = decodeString(7848, 14185);

	cache[3156] = decodeString(7855, 30880);

	cache[3157] = decodeString(7854, -19130);

	cache[3158] = decodeString(7853, -26435);

	cache[3159] = decodeString(7852, -14002);

	cache[3160] = decodeString(7843, 15045);

	cache[3161] = decodeString(7842, 26390);

	cache[3162] = decodeString(7841, 17115);

	cache[3163] = decodeString(7840, 18225);

	cache[3164] = decodeString(7847, -17120);

	cache[3165] = decodeString(7846, 2903);

	cache[3166] = decodeString(7845, 3368);

	cache[3167] = decodeString(7844, -28831);

	cache[3168] = decodeString(7835, 8867);

	cache[3169] = decodeString(7834, 31714);

	cache[3170] = decodeString(7833, -1784);

	cache[3171] = decodeString(7832, 17786);

	cache[3172] = decodeString(7839, 15381);

	cache[3173] = decodeString(7838, -20158);

	cache[3174] = decodeString(7837, -14251);

	cache[3175] = decodeString(7836, 10394);

	cache[3176] = decodeString(7827, 735);

	cache[3177] = decodeString(7826, 8339);

	cache[3178] = decodeString(7825, 17788);

	cache[3179] = decodeString(7824, -9833);

	cache[3180] = decodeString(7831, 26813);

	cache[3181] = decodeString(7830, 25127);

	cache[3182] = decodeString(7829, -13730);

	cache[3183] = decodeString(7828, -24649);

	cache[3184] = decodeString(7819, -9074);

	cache[3185] = decodeString(7818, 2022);

	cache[3186] = decodeString(7817, 1856);

	cache[3187] = decodeString(7816, 25864);

	cache[3188] = decodeString(7823, -11320);

	cache[3189] = decodeString(7822, -27094);

	cache[3190] = decodeString(7821, 32148);

	cache[3191] = decodeString(7820, 8161);

	cache[3192] = decodeString(7811, -7632);

	cache[3193] = decodeString(7810, 2569);

	cache[3194] = decodeString(7809, 24531);

	cache[3195] = decodeString(7808, 19129);

	cache[3196] = decodeString(7815, -2322);

	cache[3197] = decodeString(7814, 15547);

	cache[3198] = decodeString(7813, 23796);

	cache[3199] = decodeString(7812, -3840);

	cache[3200] = decodeString(7803, -16923);

	cache[3201] = decodeString(7802, -16007);

	cache[3202] = decodeString(7801, 5272);

	cache[3203] = decodeString(7800, -20717);

	cache[3204] = decodeString(7807, 22514);

	cache[3205] = decodeString(7806, -22600);

	cache[3206] = decodeString(7805, -21173);

	cache[3207] = decodeString(7804, -16120);

	cache[3208] = decodeString(7795, -14232);

	cache[3209] = decodeString(7794, 16694);

	cache[3210] = decodeString(7793, 25738);

	cache[3211] = decodeString(7792, 30674);

	cache[3212] = decodeString(7799, 15893);

	cache[3213] = decodeString(7798, -29000);

	cache[3214] = decodeString(7797, -1542);

	cache[3215] = decodeString(7796, -8420);

	cache[3216] = decodeString(7787, 18508);

	cache[3217] = decodeString(7786, 8347);

	cache[3218] = decodeString(7785, -32312);

	cache[3219] = decodeString(7784, -67);

	cache[3220] = decodeString(7791, -1756);

	cache[3221] = decodeString(7790, 18294);

	cache[3222] = decodeString(7789, -4017);

	cache[3223] = decodeString(7788, -12660);

	cache[3224] = decodeString(7779, -9360);

	cache[3225] = decodeString(7778, 21398);

	cache[3226] = decodeString(7777, 27332);

	cache[3227] = decodeString(7776, 21589);

	cache[3228] = decodeString(7783, -27153);

	cache[3229] = decodeString(7782, -9887);

	cache[3230] = decodeString(7781, 7948);

	cache[3231] = decodeString(7780, 18384);

	cache[3232] = decodeString(7771, 25645);

	cache[3233] = decodeString(7770, 9365);

	cache[3234] = decodeString(7769, 2708);

	cache[3235] = decodeString(7768, 30783);

	cache[3236] = decodeString(7775, 9297);

	cache[3237] = decodeString(7774, -19704);

	cache[3238] = decodeString(7773, 2575);

	cache[3239] = decodeString(7772, 13533);

	cache[3240] = decodeString(7763, -20415);

	cache[3241] = decodeString(7762, 16471);

	cache[3242] = decodeString(7761, 169);

	cache[3243] = decodeString(7760, -3745);

	cache[3244] = decodeString(7767, 5481);

	cache[3245] = decodeString(7766, 1244);

	cache[3246] = decodeString(7765, 20200);

	cache[3247] = decodeString(7764, -22316);

	cache[3248] = decodeString(7755, -28015);

	cache[3249] = decodeString(7754, 18468);

	cache[3250] = decodeString(7753, -23524);

	cache[3251] = decodeString(7752, 8249);

	cache[3252] = decodeString(7759, 292);

	cache[3253] = decodeString(7758, -2787);

	cache[3254] = decodeString(7757, -31644);

	cache[3255] = decodeString(7756, 4087);

	cache[3256] = decodeString(7747, 21272);

	cache[3257] = decodeString(7746, -3141);

	cache[3258] = decodeString(7745, 27315);

	cache[3259] = decodeString(7744, -3909);

	cache[3260] = decodeString(7751, -24267);

	cache[3261] = decodeString(7750, -32130);

	cache[3262] = decodeString(7749, -30986);

	cache[3263] = decodeString(7748, 890);

	cache[3264] = decodeString(7739, 4955);

	cache[3265] = decodeString(7738, 23427);

	cache[3266] = decodeString(7737, -27637);

	cache[3267] = decodeString(7736, 9726);

	cache[3268] = decodeString(7743, -20510);

	cache[3269] = decodeString(7742, -19253);

	cache[3270] = decodeString(7741, 9340);

	cache[3271] = decodeString(7740, -29416);

	cache[3272] = decodeString(7731, -23895);

	cache[3273] = decodeString(7730, -31113);

	cache[3274] = decodeString(7729, -4127);

	cache[3275] = decodeString(7728, -32056);

	cache[3276] = decodeString(7735, -23937);

	cache[3277] = decodeString(7734, -13265);

	cache[3278] = decodeString(7733, -10556);

	cache[3279] = decodeString(7732, 9030);

	cache[3280] = decodeString(7723, -26165);

	cache[3281] = decodeString(7722, 3852);

	cache[3282] = decodeString(7721, -18524);

	cache[3283] = decodeString(7720, -6466);

	cache[3284] = decodeString(7727, -1332);

	cache[3285] = decodeString(7726, 1959);

	cache[3286] = decodeString(7725, 3815);

	cache[3287] = decodeString(7724, -7899);

	cache[3288] = decodeString(7715, -13807);

	cache[3289] = decodeString(7714, -23786);

	cache[3290] = decodeString(7713, -26596);

	cache[3291] = decodeString(7712, 1719);

	cache[3292] = decodeString(7719, 14866);

	cache[3293] = decodeString(7718, 3795);

	cache[3294] = decodeString(7717, -3337);

	cache[3295] = decodeString(7716, 2547);

	cache[3296] = decodeString(7707, -10654);

	cache[3297] = decodeString(7706, -28041);

	cache[3298] = decodeString(7705, 11339);

	cache[3299] = decodeString(7704, 11243);

	cache[3300] = decodeString(7711, -7412);

	cache[3301] = decodeString(7710, 19898);

	cache[3302] = decodeString(7709, -19501);

	cache[3303] = decodeString(7708, -15);

	cache[3304] = decodeString(7699, 13954);

	cache[3305] = decodeString(7698, 11781);

	cache[3306] = decodeString(7697, 2941);

	cache[3307] = decodeString(7696, -32238);

	cache[3308] = decodeString(7703, -11514);

	cache[3309] = decodeString(7702, 22382);

	cache[3310] = decodeString(7701, 17644);

	cache[3311] = decodeString(7700, 24330);

	cache[3312] = decodeString(7691, 21086);

	cache[3313] = decodeString(7690, 21734);

	cache[3314] = decodeString(7689, 5039);

	cache[3315] = decodeString(7688, -9924);

	cache[3316] = decodeString(7695, -90);

	cache[3317] = decodeString(7694, -6253);

	cache[3318] = decodeString(7693, 18527);

	cache[3319] = decodeString(7692, 20679);

	cache[3320] = decodeString(7683, 13260);

	cache[3321] = decodeString(7682, -16124);

	cache[3322] = decodeString(7681, 7913);

	cache[3323] = decodeString(7680, -11067);

	cache[3324] = decodeString(7687, -20215);

	cache[3325] = decodeString(7686, -23263);

	cache[3326] = decodeString(7685, -30046);

	cache[3327] = decodeString(7684, 10749);

	cache[3328] = decodeString(8187, -15621);

	cache[3329] = decodeString(8186, 17909);

	cache[3330] = decodeString(8185, -31125);

	cache[3331] = decodeString(8184, -4757);

	cache[3332] = decodeString(8191, -32418);

	cache[3333] = decodeString(8190, -16092);

	cache[3334] = decodeString(8189, 4619);

	cache[3335] = decodeString(8188, 9997);

	cache[3336] = decodeString(8179, -5804);

	cache[3337] = decodeString(8178, -25925);

	cache[3338] = decodeString(8177, 3276);

	cache[3339] = decodeString(8176, 4874);

	cache[3340] = decodeString(8183, -1879);

	cache[3341] = decodeString(8182, -23581);

	cache[3342] = decodeString(8181, 28883);

	cache[3343] = decodeString(8180, -6973);

	cache[3344] = decodeString(8171, 21943);

	cache[3345] = decodeString(8170, -22655);

	cache[3346] = decodeString(8169, -11680);

	cache[3347] = decodeString(8168, -7248);

	cache[3348] = decodeString(8175, -14212);

	cache[3349] = decodeString(8174, -13467);

	cache[3350] = decodeString(8173, -27401);

	cache[3351] = decodeString(8172, -2012);

	cache[3352] = decodeString(8163, -24733);

	cache[3353] = decodeString(8162, -13716);

	cache[3354] = decodeString(8161, -4084);

	cache[3355] = decodeString(8160, 1089);

	cache[3356] = decodeString(8167, 3559);

	cache[3357] = decodeString(8166, -11212);

	cache[3358] = decodeString(8165, -15947);

	cache[3359] = decodeString(8164, 9777);

	cache[3360] = decodeString(8155, 28199);

	cache[3361] = decodeString(8154, -16501);

	cache[3362] = decodeString(8153, 26307);

	cache[3363] = decodeString(8152, -13176);

	cache[3364] = decodeString(8159, -6186);

	cache[3365] = decodeString(8158, -20861);

	cache[3366] = decodeString(8157, 7431);

	cache[3367] = decodeString(8156, -18946);

	cache[3368] = decodeString(8147, 7462);

	cache[3369] = decodeString(8146, -15888);

	cache[3370] = decodeString(8145, -11356);

	cache[3371] = decodeString(8144, -30256);

	cache[3372] = decodeString(8151, 27518);

	cache[3373] = decodeString(8150, 7319);

	cache[3374] = decodeString(8149, 18659);

	cache[3375] = decodeString(8148, 17651);

	cache[3376] = decodeString(8139, -9493);

	cache[3377] = decodeString(8138, 12467);

	cache[3378] = decodeString(8137, 32015);

	cache[3379] = decodeString(8136, 2869);

	cache[3380] = decodeString(8143, 2059);

	cache[3381] = decodeString(8142, 7451);

	cache[3382] = decodeString(8141, 25975);

	cache[3383] = decodeString(8140, -24111);

	cache[3384] = decodeString(8131, 2686);

	cache[3385] = decodeString(8130, 24578);

	cache[3386] = decodeString(8129, 20383);

	cache[3387] = decodeString(8128, 6189);

	cache[3388] = decodeString(8135, 16919);

	cache[3389] = decodeString(8134, 15449);

	cache[3390] = decodeString(8133, 20571);

	cache[3391] = decodeString(8132, -30830);

	cache[3392] = decodeString(8123, 10380);

	cache[3393] = decodeString(8122, 19551);

	cache[3394] = decodeString(8121, -30058);

	cache[3395] = decodeString(8120, -20513);

	cache[3396] = decodeString(8127, -31607);

	cache[3397] = decodeString(8126, 19397);

	cache[3398] = decodeString(8125, 14593);

	cache[3399] = decodeString(8124, -30288);

	cache[3400] = decodeString(8115, -28232);

	cache[3401] = decodeString(8114, -17905);

	cache[3402] = decodeString(8113, 8993);

	cache[3403] = decodeString(8112, -8295);

	cache[3404] = decodeString(8119, -11386);

	cache[3405] = decodeString(8118, -19979);

	cache[3406] = decodeString(8117, -15231);

	cache[3407] = decodeString(8116, -18564);

	cache[3408] = decodeString(8107, -19531);

	cache[3409] = decodeString(8106, 11155);

	cache[3410] = decodeString(8105, 26307);

	cache[3411] = decodeString(8104, -12053);

	cache[3412] = decodeString(8111, 5360);

	cache[3413] = decodeString(8110, -8559);

	cache[3414] = decodeString(8109, 26545);

	cache[3415] = decodeString(8108, 23593);

	cache[3416] = decodeString(8099, -20062);

	cache[3417] = decodeString(8098, 28785);

	cache[3418] = decodeString(8097, 18112);

	cache[3419] = decodeString(8096, 23910);

	cache[3420] = decodeString(8103, 28103);

	cache[3421] = decodeString(8102, 12159);

	cache[3422] = decodeString(8101, -27914);

	cache[3423] = decodeString(8100, -4648);

	cache[3424] = decodeString(8091, 24274);

	cache[3425] = decodeString(8090, 17948);

	cache[3426] = decodeString(8089, 14872);

	cache[3427] = decodeString(8088, -7106);

	cache[3428] = decodeString(8095, 28175);

	cache[3429] = decodeString(8094, 10772);

	cache[3430] = decodeString(8093, -7063);

	cache[3431] = decodeString(8092, -4721);

	cache[3432] = decodeString(8083, -17523);

	cache[3433] = decodeString(8082, 3213);

	cache[3434] = decodeString(8081, -29057);

	cache[3435] = decodeString(8080, -9917);

	cache[3436] = decodeString(8087, 25654);

	cache[3437] = decodeString(8086, -17410);

	cache[3438] = decodeString(8085, 13802);

	cache[3439] = decodeString(8084, 13255);

	cache[3440] = decodeString(8075, 4390);

	cache[3441] = decodeString(8074, 18362);

	cache[3442] = decodeString(8073, 5582);

	cache[3443] = decodeString(8072, 7345);

	cache[3444] = decodeString(8079, -13048);

	cache[3445] = decodeString(8078, -2223);

	cache[3446] = decodeString(8077, 22330);

	cache[3447] = decodeString(8076, 24979);

	cache[3448] = decodeString(8067, 14953);

	cache[3449] = decodeString(8066, 20900);

	cache[3450] = decodeString(8065, -10963);

	cache[3451] = decodeString(8064, 3249);

	cache[3452] = decodeString(8071, 28501);

	cache[3453] = decodeString(8070, 29115);

	cache[3454] = decodeString(8069, -1108);

	cache[3455] = decodeString(8068, 16194);

	cache[3456] = decodeString(8059, 13468);

	cache[3457] = decodeString(8058, 18330);

	cache[3458] = decodeString(8057, -12896);

	cache[3459] = decodeString(8056, -22413);

	cache[3460] = decodeString(8063, -4589);

	cache[3461] = decodeString(8062, 695);

	cache[3462] = decodeString(8061, 18646);

	cache[3463] = decodeString(8060, -14966);

	cache[3464] = decodeString(8051, 11751);

	cache[3465] = decodeString(8050, 12070);

	cache[3466] = decodeString(8049, -15259);

	cache[3467] = decodeString(8048, 21036);

	cache[3468] = decodeString(8055, 3298);

	cache[3469] = decodeString(8054, -6260);

	cache[3470] = decodeString(8053, 16050);

	cache[3471] = decodeString(8052, 31476);

	cache[3472] = decodeString(8043, -10268);

	cache[3473] = decodeString(8042, 7854);

	cache[3474] = decodeString(8041, 26153);

	cache[3475] = decodeString(8040, -20159);

	cache[3476] = decodeString(8047, -13518);

	cache[3477] = decodeString(8046, 30822);

	cache[3478] = decodeString(8045, 26262);

	cache[3479] = decodeString(8044, 12013);

	cache[3480] = decodeString(8035, 13627);

	cache[3481] = decodeString(8034, -31569);

	cache[3482] = decodeString(8033, 20520);

	cache[3483] = decodeString(8032, 27879);

	cache[3484] = decodeString(8039, 6713);

	cache[3485] = decodeString(8038, 25925);

	cache[3486] = decodeString(8037, 12940);

	cache[3487] = decodeString(8036, 13240);

	cache[3488] = decodeString(8027, 632);

	cache[3489] = decodeString(8026, 27277);

	cache[3490] = decodeString(8025, -20124);

	cache[3491] = decodeString(8024, -14821);

	cache[3492] = decodeString(8031, 26939);

	cache[3493] = decodeString(8030, 25029);

	cache[3494] = decodeString(8029, 27778);

	cache[3495] = decodeString(8028, 29918);

	cache[3496] = decodeString(8019, -27017);

	cache[3497] = decodeString(8018, -11328);

	cache[3498] = decodeString(8017, 25255);

	cache[3499] = decodeString(8016, -25337);

	cache[3500] = decodeString(8023, 29706);

	cache[3501] = decodeString(8022, 30676);

	cache[3502] = decodeString(8021, -7802);

	cache[3503] = decodeString(8020, -1825);

	cache[3504] = decodeString(8011, 8579);

	cache[3505] = decodeString(8010, 29451);

	cache[3506] = decodeString(8009, 12630);

	cache[3507] = decodeString(8008, 22823);

	cache[3508] = decodeString(8015, -32538);

	cache[3509] = decodeString(8014, -14827);

	cache[3510] = decodeString(8013, 5360);

	cache[3511] = decodeString(8012, -1161);

	cache[3512] = decodeString(8003, -28450);

	cache[3513] = decodeString(8002, 14222);

	cache[3514] = decodeString(8001, -32007);

	cache[3515] = decodeString(8000, -21819);

	cache[3516] = decodeString(8007, -5243);

	cache[3517] = decodeString(8006, 23956);

	cache[3518] = decodeString(8005, -11148);

	cache[3519] = decodeString(8004, 7482);

	cache[3520] = decodeString(7995, -17251);

	cache[3521] = decodeString(7994, -10382);

	cache[3522] = decodeString(7993, 4570);

	cache[3523] = decodeString(7992, 10113);

	cache[3524] = decodeString(7999, 479);

	cache[3525] = decodeString(7998, 32529);

	cache[3526] = decodeString(7997, 22731);

	cache[3527] = decodeString(7996, 29059);

	cache[3528] = decodeString(7987, 2376);

	cache[3529] = decodeString(7986, 14466);

	cache[3530] = decodeString(7985, -15862);

	cache[3531] = decodeString(7984, 3813);

	cache[3532] = decodeString(7991, -23494);

	cache[3533] = decodeString(7990, -31753);

	cache[3534] = decodeString(7989, -13071);

	cache[3535] = decodeString(7988, -17369);

	cache[3536] = decodeString(7979, -8682);

	cache[3537] = decodeString(7978, 25768);

	cache[3538] = decodeString(7977, -32587);

	cache[3539] = decodeString(7976, -19640);

	cache[3540] = decodeString(7983, -12195);

	cache[3541] = decodeString(7982, -19326);

	cache[3542] = decodeString(7981, -27056);

	cache[3543] = decodeString(7980, -5822);

	cache[3544] = decodeString(7971, 4629);

	cache[3545] = decodeString(7970, -8745);

	cache[3546] = decodeString(7969, -15988);

	cache[3547] = decodeString(7968, 20574);

	cache[3548] = decodeString(7975, 26890);

	cache[3549] = decodeString(7974, -18871);

	cache[3550] = decodeString(7973, 7366);

	cache[3551] = decodeString(7972, 12215);

	cache[3552] = decodeString(7963, -17381);

	cache[3553] = decodeString(7962, -3010);

	cache[3554] = decodeString(7961, 24301);

	cache[3555] = decodeString(7960, 14638);

	cache[3556] = decodeString(7967, -5815);

	cache[3557] = decodeString(7966, 25423);

	cache[3558] = decodeString(7965, -19934);

	cache[3559] = decodeString(7964, 22547);

	cache[3560] = decodeString(7955, -24321);

	cache[3561] = decodeString(7954, -2506);

	cache[3562] = decodeString(7953, -8674);

	cache[3563] = decodeString(7952, -7011);

	cache[3564] = decodeString(7959, 18593);

	cache[3565] = decodeString(7958, 20138);

	cache[3566] = decodeString(7957, 22275);

	cache[3567] = decodeString(7956, -7235);

	cache[3568] = decodeString(7947, 25502);

	cache[3569] = decodeString(7946, -23891);

	cache[3570] = decodeString(7945, 13683);

	cache[3571] = decodeString(7944, -4000);

	cache[3572] = decodeString(7951, -5393);

	cache[3573] = decodeString(7950, -15226);

	cache[3574] = decodeString(7949, 31006);

	cache[3575] = decodeString(7948, 5559);

	cache[3576] = decodeString(7939, 16301);

	cache[3577] = decodeString(7938, -30641);

	cache[3578] = decodeString(7937, -283);

	cache[3579] = decodeString(7936, 2786);

	cache[3580] = decodeString(7943, 9760);

	cache[3581] = decodeString(7942, 3374);

	cache[3582] = decodeString(7941, 12749);

	cache[3583] = decodeString(7940, 29356);

	cache[3584] = decodeString(7419, 1168);

	cache[3585] = decodeString(7418, 12426);

	cache[3586] = decodeString(7417, 8080);

	cache[3587] = decodeString(7416, -10211);

	cache[3588] = decodeString(7423, 28887);

	cache[3589] = decodeString(7422, -14317);

	cache[3590] = decodeString(7421, -7805);

	cache[3591] = decodeString(7420, 1234);

	cache[3592] = decodeString(7411, -20799);

	cache[3593] = decodeString(7410, 30336);

	cache[3594] = decodeString(7409, -30360);

	cache[3595] = decodeString(7408, 10277);

	cache[3596] = decodeString(7415, -25292);

	cache[3597] = decodeString(7414, 19327);

	cache[3598] = decodeString(7413, 16525);

	cache[3599] = decodeString(7412, -19427);

	cache[3600] = decodeString(7403, 32521);

	cache[3601] = decodeString(7402, 21882);

	cache[3602] = decodeString(7401, -31174);

	cache[3603] = decodeString(7400, 30292);

	cache[3604] = decodeString(7407, 16774);

	cache[3605] = decodeString(7406, 3860);

	cache[3606] = decodeString(7405, 14459);

	cache[3607] = decodeString(7404, -16629);

	cache[3608] = decodeString(7395, 11636);

	cache[3609] = decodeString(7394, 22400);

	cache[3610] = decodeString(7393, 18725);

	cache[3611] = decodeString(7392, 12322);

	cache[3612] = decodeString(7399, -7030);

	cache[3613] = decodeString(7398, 4570);

	cache[3614] = decodeString(7397, -11391);

	cache[3615] = decodeString(7396, 12068);

	cache[3616] = decodeString(7387, -30519);

	cache[3617] = decodeString(7386, 6164);

	cache[3618] = decodeString(7385, -1172);

	cache[3619] = decodeString(7384, 13790);

	cache[3620] = decodeString(7391, -31614);

	cache[3621] = decodeString(7390, 20747);

	cache[3622] = decodeString(7389, -8036);

	cache[3623] = decodeString(7388, -17495);

	cache[3624] = decodeString(7379, -767);

	cache[3625] = decodeString(7378, 7595);

	cache[3626] = decodeString(7377, 22340);

	cache[3627] = decodeString(7376, 22206);

	cache[3628] = decodeString(7383, -16305);

	cache[3629] = decodeString(7382, -22075);

	cache[3630] = decodeString(7381, 22140);

	cache[3631] = decodeString(7380, 13056);

	cache[3632] = decodeString(7371, -26840);

	cache[3633] = decodeString(7370, 7549);

	cache[3634] = decodeString(7369, 93);

	cache[3635] = decodeString(7368, -4847);

	cache[3636] = decodeString(7375, -23995);

	cache[3637] = decodeString(7374, 17366);

	cache[3638] = decodeString(7373, -27526);

	cache[3639] = decodeString(7372, -4786);

	cache[3640] = decodeString(7363, -22391);

	cache[3641] = decodeString(7362, 4993);

	cache[3642] = decodeString(7361, -16156);

	cache[3643] = decodeString(7360, 21787);

	cache[3644] = decodeString(7367, -9080);

	cache[3645] = decodeString(7366, -27254);

	cache[3646] = decodeString(7365, 19335);

	cache[3647] = decodeString(7364, 3954);

	cache[3648] = decodeString(7355, -9);

	cache[3649] = decodeString(7354, 20274);

	cache[3650] = decodeString(7353, -284);

	cache[3651] = decodeString(7352, -1300);

	cache[3652] = decodeString(7359, -22317);

	cache[3653] = decodeString(7358, -20172);

	cache[3654] = decodeString(7357, 17192);

	cache[3655] = decodeString(7356, 28488);

	cache[3656] = decodeString(7347, 27352);

	cache[3657] = decodeString(7346, 5927);

	cache[3658] = decodeString(7345, -13564);

	cache[3659] = decodeString(7344, -24407);

	cache[3660] = decodeString(7351, -6098);

	cache[3661] = decodeString(7350, 8604);

	cache[3662] = decodeString(7349, -19830);

	cache[3663] = decodeString(7348, 22188);

	cache[3664] = decodeString(7339, -2578);

	cache[3665] = decodeString(7338, -11531);

	cache[3666] = decodeString(7337, -9623);

	cache[3667] = decodeString(7336, 6677);

	cache[3668] = decodeString(7343, 27719);

	cache[3669] = decodeString(7342, -15928);

	cache[3670] = decodeString(7341, 30423);

	cache[3671] = decodeString(7340, -19714);

	cache[3672] = decodeString(7331, 18054);

	cache[3673] = decodeString(7330, -32648);

	cache[3674] = decodeString(7329, -15133);

	cache[3675] = decodeString(7328, -23984);

	cache[3676] = decodeString(7335, -32413);

	cache[3677] = decodeString(7334, 8578);

	cache[3678] = decodeString(7333, -20084);

	cache[3679] = decodeString(7332, -15232);

	cache[3680] = decodeString(7323, -9187);

	cache[3681] = decodeString(7322, -32738);

	cache[3682] = decodeString(7321, -20507);

	cache[3683] = decodeString(7320, 14054);

	cache[3684] = decodeString(7327, -23915);

	cache[3685] = decodeString(7326, -2253);

	cache[3686] = decodeString(7325, 6440);

	cache[3687] = decodeString(7324, -17665);

	cache[3688] = decodeString(7315, -13188);

	cache[3689] = decodeString(7314, -19056);

	cache[3690] = decodeString(7313, -11676);

	cache[3691] = decodeString(7312, 3279);

	cache[3692] = decodeString(7319, 4825);

	cache[3693] = decodeString(7318, -14048);

	cache[3694] = decodeString(7317, 13162);

	cache[3695] = decodeString(7316, 15680);

	cache[3696] = decodeString(7307, 19927);

	cache[3697] = decodeString(7306, -1468);

	cache[3698] = decodeString(7305, -29200);

	cache[3699] = decodeString(7304, -29474);

	cache[3700] = decodeString(7311, -1412);

	cache[3701] = decodeString(7310, 17788);

	cache[3702] = decodeString(7309, -24714);

	cache[3703] = decodeString(7308, -11239);

	cache[3704] = decodeString(7299, -28965);

	cache[3705] = decodeString(7298, 4987);

	cache[3706] = decodeString(7297, -6547);

	cache[3707] = decodeString(7296, -20057);

	cache[3708] = decodeString(7303, -1637);

	cache[3709] = decodeString(7302, -1052);

	cache[3710] = decodeString(7301, 20166);

	cache[3711] = decodeString(7300, 24247);

	cache[3712] = decodeString(7291, -26188);

	cache[3713] = decodeString(7290, 22121);

	cache[3714] = decodeString(7289, -6815);

	cache[3715] = decodeString(7288, -12242);

	cache[3716] = decodeString(7295, 25802);

	cache[3717] = decodeString(7294, -22919);

	cache[3718] = decodeString(7293, -27685);

	cache[3719] = decodeString(7292, 14583);

	cache[3720] = decodeString(7283, -23642);

	cache[3721] = decodeString(7282, -29573);

	cache[3722] = decodeString(7281, 32308);

	cache[3723] = decodeString(7280, 27697);

	cache[3724] = decodeString(7287, -3998);

	cache[3725] = decodeString(7286, -17584);

	cache[3726] = decodeString(7285, -26270);

	cache[3727] = decodeString(7284, 21769);

	cache[3728] = decodeString(7275, 9523);

	cache[3729] = decodeString(7274, -30040);

	cache[3730] = decodeString(7273, -29062);

	cache[3731] = decodeString(7272, -21070);

	cache[3732] = decodeString(7279, -25545);

	cache[3733] = decodeString(7278, 31793);

	cache[3734] = decodeString(7277, 19170);

	cache[3735] = decodeString(7276, -14998);

	cache[3736] = decodeString(7267, -29309);

	cache[3737] = decodeString(7266, 17680);

	cache[3738] = decodeString(7265, -24445);

	cache[3739] = decodeString(7264, 715);

	cache[3740] = decodeString(7271, -12692);

	cache[3741] = decodeString(7270, -17652);

	cache[3742] = decodeString(7269, 20657);

	cache[3743] = decodeString(7268, -30231);

	cache[3744] = decodeString(7259, 4191);

	cache[3745] = decodeString(7258, 490);

	cache[3746] = decodeString(7257, 26546);

	cache[3747] = decodeString(7256, 7116);

	cache[3748] = decodeString(7263, -24256);

	cache[3749] = decodeString(7262, 13273);

	cache[3750] = decodeString(7261, 26233);

	cache[3751] = decodeString(7260, -25309);

	cache[3752] = decodeString(7251, -14887);

	cache[3753] = decodeString(7250, 14824);

	cache[3754] = decodeString(7249, 32203);

	cache[3755] = decodeString(7248, -12593);

	cache[3756] = decodeString(7255, 23193);

	cache[3757] = decodeString(7254, -27677);

	cache[3758] = decodeString(7253, -30478);

	cache[3759] = decodeString(7252, 14959);

	cache[3760] = decodeString(7243, 1854);

	cache[3761] = decodeString(7242, -23587);

	cache[3762] = decodeString(7241, 16037);

	cache[3763] = decodeString(7240, -5229);

	cache[3764] = decodeString(7247, -10509);

	cache[3765] = decodeString(7246, 1378);

	cache[3766] = decodeString(7245, 14890);

	cache[3767] = decodeString(7244, 21658);

	cache[3768] = decodeString(7235, 16274);

	cache[3769] = decodeString(7234, 27440);

	cache[3770] = decodeString(7233, -8233);

	cache[3771] = decodeString(7232, 12400);

	cache[3772] = decodeString(7239, -28109);

	cache[3773] = decodeString(7238, -23359);

	cache[3774] = decodeString(7237, 12690);

	cache[3775] = decodeString(7236, -23314);

	cache[3776] = decodeString(7227, 23114);

	cache[3777] = decodeString(7226, 12831);

	cache[3778] = decodeString(7225, 32730);

	cache[3779] = decodeString(7224, 8933);

	cache[3780] = decodeString(7231, 32584);

	cache[3781] = decodeString(7230, 24798);

	cache[3782] = decodeString(7229, -16522);

	cache[3783] = decodeString(7228, -5361);

	cache[3784] = decodeString(7219, 20907);

	cache[3785] = decodeString(7218, 6651);

	cache[3786] = decodeString(7217, -17621);

	cache[3787] = decodeString(7216, 3490);

	cache[3788] = decodeString(7223, 8618);

	cache[3789] = decodeString(7222, 30896);

	cache[3790] = decodeString(7221, 10925);

	cache[3791] = decodeString(7220, -799);

	cache[3792] = decodeString(7211, -8416);

	cache[3793] = decodeString(7210, -7528);

	cache[3794] = decodeString(7209, 19091);

	cache[3795] = decodeString(7208, -32417);

	cache[3796] = decodeString(7215, 32108);

	cache[3797] = decodeString(7214, 24220);

	cache[3798] = decodeString(7213, 29434);

	cache[3799] = decodeString(7212, -908);

	cache[3800] = decodeString(7203, 19944);

	cache[3801] = decodeString(7202, -4938);

	cache[3802] = decodeString(7201, -17928);

	cache[3803] = decodeString(7200, 9215);

	cache[3804] = decodeString(7207, 3910);

	cache[3805] = decodeString(7206, 32527);

	cache[3806] = decodeString(7205, -357);

	cache[3807] = decodeString(7204, -15307);

	cache[3808] = decodeString(7195, -30261);

	cache[3809] = decodeString(7194, -10359);

	cache[3810] = decodeString(7193, -31800);

	cache[3811] = decodeString(7192, 606);

	cache[3812] = decodeString(7199, 33);

	cache[3813] = decodeString(7198, -22858);

	cache[3814] = decodeString(7197, -29650);

	cache[3815] = decodeString(7196, 5506);

	cache[3816] = decodeString(7187, 9773);

	cache[3817] = decodeString(7186, 1869);

	cache[3818] = decodeString(7185, 4696);

	cache[3819] = decodeString(7184, 28384);

	cache[3820] = decodeString(7191, 9632);

	cache[3821] = decodeString(7190, -15123);

	cache[3822] = decodeString(7189, -11269);

	cache[3823] = decodeString(7188, -19598);

	cache[3824] = decodeString(7179, -25320);

	cache[3825] = decodeString(7178, 9187);

	cache[3826] = decodeString(7177, -29847);

	cache[3827] = decodeString(7176, 21583);

	cache[3828] = decodeString(7183, -32178);

	cache[3829] = decodeString(7182, -719);

	cache[3830] = decodeString(7181, -7643);

	cache[3831] = decodeString(7180, 1885);

	cache[3832] = decodeString(7171, -28557);

	cache[3833] = decodeString(7170, 289);

	cache[3834] = decodeString(7169, 19611);

	cache[3835] = decodeString(7168, 18944);

	cache[3836] = decodeString(7175, -16931);

	cache[3837] = decodeString(7174, 32255);

	cache[3838] = decodeString(7173, 20997);

	cache[3839] = decodeString(7172, 21039);

	cache[3840] = decodeString(7675, -346);

	cache[3841] = decodeString(7674, 28185);

	cache[3842] = decodeString(7673, -26690);

	cache[3843] = decodeString(7672, -21528);

	cache[3844] = decodeString(7679, -7959);

	cache[3845] = decodeString(7678, 12966);

	cache[3846] = decodeString(7677, -386);

	cache[3847] = decodeString(7676, 13785);

	cache[3848] = decodeString(7667, -2122);

	cache[3849] = decodeString(7666, -22427);

	cache[3850] = decodeString(7665, -30753);

	cache[3851] = decodeString(7664, 13658);

	cache[3852] = decodeString(7671, 11684);

	cache[3853] = decodeString(7670, 31133);

	cache[3854] = decodeString(7669, -6117);

	cache[3855] = decodeString(7668, 27040);

	cache[3856] = decodeString(7659, -31784);

	cache[3857] = decodeString(7658, -26531);

	cache[3858] = decodeString(7657, 32734);

	cache[3859] = decodeString(7656, 14765);

	cache[3860] = decodeString(7663, 31239);

	cache[3861] = decodeString(7662, 32713);

	cache[3862] = decodeString(7661, -17005);

	cache[3863] = decodeString(7660, 3935);

	cache[3864] = decodeString(7651, 43);

	cache[3865] = decodeString(7650, -30708);

	cache[3866] = decodeString(7649, -23865);

	cache[3867] = decodeString(7648, 14844);

	cache[3868] = decodeString(7655, -13581);

	cache[3869] = decodeString(7654, 2970);

	cache[3870] = decodeString(7653, 13825);

	cache[3871] = decodeString(7652, -29554);

	cache[3872] = decodeString(7643, -3850);

	cache[3873] = decodeString(7642, 28666);

	cache[3874] = decodeString(7641, 13135);

	cache[3875] = decodeString(7640, -8385);

	cache[3876] = decodeString(7647, 4139);

	cache[3877] = decodeString(7646, 2629);

	cache[3878] = decodeString(7645, 23318);

	cache[3879] = decodeString(7644, 28734);

	cache[3880] = decodeString(7635, -8570);

	cache[3881] = decodeString(7634, 17747);

	cache[3882] = decodeString(7633, 32759);

	cache[3883] = decodeString(7632, 10673);

	cache[3884] = decodeString(7639, -17772);

	cache[3885] = decodeString(7638, -32271);

	cache[3886] = decodeString(7637, -26821);

	cache[3887] = decodeString(7636, -24323);

	cache[3888] = decodeString(7627, 28410);

	cache[3889] = decodeString(7626, 3848);

	cache[3890] = decodeString(7625, -6192);

	cache[3891] = decodeString(7624, -2544);

	cache[3892] = decodeString(7631, 23834);

	cache[3893] = decodeString(7630, -12450);

	cache[3894] = decodeString(7629, -16647);

	cache[3895] = decodeString(7628, 29240);

	cache[3896] = decodeString(7619, 14380);

	cache[3897] = decodeString(7618, 25011);

	cache[3898] = decodeString(7617, -27586);

	cache[3899] = decodeString(7616, -7185);

	cache[3900] = decodeString(7623, 15536);

	cache[3901] = decodeString(7622, 24510);

	cache[3902] = decodeString(7621, -31416);

	cache[3903] = decodeString(7620, -23129);

	cache[3904] = decodeString(7611, -6009);

	cache[3905] = decodeString(7610, -28280);

	cache[3906] = decodeString(7609, 32237);

	cache[3907] = decodeString(7608, 11791);

	cache[3908] = decodeString(7615, 12790);

	cache[3909] = decodeString(7614, 3953);

	cache[3910] = decodeString(7613, -22481);

	cache[3911] = decodeString(7612, -19443);

	cache[3912] = decodeString(7603, 9113);

	cache[3913] = decodeString(7602, 9676);

	cache[3914] = decodeString(7601, -806);

	cache[3915] = decodeString(7600, -30768);

	cache[3916] = decodeString(7607, -7623);

	cache[3917] = decodeString(7606, -4915);

	cache[3918] = decodeString(7605, 16174);

	cache[3919] = decodeString(7604, -12426);

	cache[3920] = decodeString(7595, 8931);

	cache[3921] = decodeString(7594, 26590);

	cache[3922] = decodeString(7593, -17175);

	cache[3923] = decodeString(7592, -26643);

	cache[3924] = decodeString(7599, 19159);

	cache[3925] = decodeString(7598, -9974);

	cache[3926] = decodeString(7597, 13268);

	cache[3927] = decodeString(7596, -9498);

	cache[3928] = decodeString(7587, -29545);

	cache[3929] = decodeString(7586, -11148);

	cache[3930] = decodeString(7585, -601);

	cache[3931] = decodeString(7584, -25057);

	cache[3932] = decodeString(7591, -27704);

	cache[3933] = decodeString(7590, -1847);

	cache[3934] = decodeString(7589, -7067);

	cache[3935] = decodeString(7588, 16964);

	cache[3936] = decodeString(7579, 14748);

	cache[3937] = decodeString(7578, -31189);

	cache[3938] = decodeString(7577, -8326);

	cache[3939] = decodeString(7576, -7805);

	cache[3940] = decodeString(7583, -10020);

	cache[3941] = decodeString(7582, 32306);

	cache[3942] = decodeString(7581, -11320);

	cache[3943] = decodeString(7580, -32025);

	cache[3944] = decodeString(7571, -19004);

	cache[3945] = decodeString(7570, -31629);

	cache[3946] = decodeString(7569, -11741);

	cache[3947] = decodeString(7568, 22183);

	cache[3948] = decodeString(7575, -14202);

	cache[3949] = decodeString(7574, -13027);

	cache[3950] = decodeString(7573, 31959);

	cache[3951] = decodeString(7572, 24011);

	cache[3952] = decodeString(7563, 29898);

	cache[3953] = decodeString(7562, -28574);

	cache[3954] = decodeString(7561, -18526);

	cache[3955] = decodeString(7560, 4068);

	cache[3956] = decodeString(7567, -2078);

	cache[3957] = decodeString(7566, -10500);

	cache[3958] = decodeString(7565, 22879);

	cache[3959] = decodeString(7564, 10570);

	cache[3960] = decodeString(7555, 16607);

	cache[3961] = decodeString(7554, -29302);

	cache[3962] = decodeString(7553, -23261);

	cache[3963] = decodeString(7552, -34);

	cache[3964] = decodeString(7559, 4632);

	cache[3965] = decodeString(7558, 1768);

	cache[3966] = decodeString(7557, 9961);

	cache[3967] = decodeString(7556, -13826);

	cache[3968] = decodeString(7547, 5498);

	cache[3969] = decodeString(7546, 28882);

	cache[3970] = decodeString(7545, 18054);

	cache[3971] = decodeString(7544, 20932);

	cache[3972] = decodeString(7551, 30568);

	cache[3973] = decodeString(7550, 10273);

	cache[3974] = decodeString(7549, 5932);

	cache[3975] = decodeString(7548, 18255);

	cache[3976] = decodeString(7539, 27295);

	cache[3977] = decodeString(7538, -27094);

	cache[3978] = decodeString(7537, -27900);

	cache[3979] = decodeString(7536, -10238);

	cache[3980] = decodeString(7543, -5464);

	cache[3981] = decodeString(7542, -21824);

	cache[3982] = decodeString(7541, -8134);

	cache[3983] = decodeString(7540, -28916);

	cache[3984] = decodeString(7531, 29393);

	cache[3985] = decodeString(7530, -9357);

	cache[3986] = decodeString(7529, -6577);

	cache[3987] = decodeString(7528, 27004);

	cache[3988] = decodeString(7535, -645);

	cache[3989] = decodeString(7534, 29262);

	cache[3990] = decodeString(7533, -29087);

	cache[3991] = decodeString(7532, 32501);

	cache[3992] = decodeString(7523, -3742);

	cache[3993] = decodeString(7522, 27058);

	cache[3994] = decodeString(7521, -14187);

	cache[3995] = decodeString(7520, 4765);

	cache[3996] = decodeString(7527, 10573);

	cache[3997] = decodeString(7526, 8626);

	cache[3998] = decodeString(7525, 23901);

	cache[3999] = decodeString(7524, 26943);

	cache[4000] = decodeString(7515, 2879);

	cache[4001] = decodeString(7514, 28317);

	cache[4002] = decodeString(7513, -6385);

	cache[4003] = decodeString(7512, -26424);

	cache[4004] = decodeString(7519, -2754);

	cache[4005] = decodeString(7518, -5603);

	cache[4006] = decodeString(7517, 10038);

	cache[4007] = decodeString(7516, -13491);

	cache[4008] = decodeString(7507, -7399);

	cache[4009] = decodeString(7506, -23675);

	cache[4010] = decodeString(7505, -12629);

	cache[4011] = decodeString(7504, -14825);

	cache[4012] = decodeString(7511, -27569);

	cache[4013] = decodeString(7510, 32741);

	cache[4014] = decodeString(7509, 15125);

	cache[4015] = decodeString(7508, 23771);

	cache[4016] = decodeString(7499, -24793);

	cache[4017] = decodeString(7498, 29292);

	cache[4018] = decodeString(7497, -1559);

	cache[4019] = decodeString(7496, -21572);

	cache[4020] = decodeString(7503, -27317);

	cache[4021] = decodeString(7502, -4132);

	cache[4022] = decodeString(7501, 8848);

	cache[4023] = decodeString(7500, 27939);

	cache[4024] = decodeString(7491, -30841);

	cache[4025] = decodeString(7490, -11422);

	cache[4026] = decodeString(7489, 8299);

	cache[4027] = decodeString(7488, 20171);

	cache[4028] = decodeString(7495, -9827);

	cache[4029] = decodeString(7494, -14929);

	cache[4030] = decodeString(7493, 32700);

	cache[4031] = decodeString(7492, 8013);

	cache[4032] = decodeString(7483, -11738);

	cache[4033] = decodeString(7482, -22285);

	cache[4034] = decodeString(7481, 28837);

	cache[4035] = decodeString(7480, -1574);

	cache[4036] = decodeString(7487, 2041);

	cache[4037] = decodeString(7486, 31805);

	cache[4038] = decodeString(7485, 8270);

	cache[4039] = decodeString(7484, 1941);

	cache[4040] = decodeString(7475, 12216);

	cache[4041] = decodeString(7474, 20320);

	cache[4042] = decodeString(7473, -1416);

	cache[4043] = decodeString(7472, -13455);

	cache[4044] = decodeString(7479, -10916);

	cache[4045] = decodeString(7478, -23687);

	cache[4046] = decodeString(7477, 15849);

	cache[4047] = decodeString(7476, 23023);

	cache[4048] = decodeString(7467, -19019);

	cache[4049] = decodeString(7466, -2236);

	cache[4050] = decodeString(7465, 24214);

	cache[4051] = decodeString(7464, 9741);

	cache[4052] = decodeString(7471, -6984);

	cache[4053] = decodeString(7470, 23337);

	cache[4054] = decodeString(7469, 28487);

	cache[4055] = decodeString(7468, 15282);

	cache[4056] = decodeString(7459, -18334);

	cache[4057] = decodeString(7458, -59);

	cache[4058] = decodeString(7457, -674);

	cache[4059] = decodeString(7456, 25460);

	cache[4060] = decodeString(7463, -13028);

	cache[4061] = decodeString(7462, 29010);

	cache[4062] = decodeString(7461, -14162);

	cache[4063] = decodeString(7460, 24298);

	cache[4064] = decodeString(7451, -19381);

	cache[4065] = decodeString(7450, 20623);

	cache[4066] = decodeString(7449, -22267);

	cache[4067] = decodeString(7448, 7674);

	cache[4068] = decodeString(7455, -16312);

	cache[4069] = decodeString(7454, 25600);

	cache[4070] = decodeString(7453, 8749);

	cache[4071] = decodeString(7452, -14759);

	cache[4072] = decodeString(7443, 32252);

	cache[4073] = decodeString(7442, -31722);

	cache[4074] = decodeString(7441, 8664);

	cache[4075] = decodeString(7440, -570);

	cache[4076] = decodeString(7447, 25241);

	cache[4077] = decodeString(7446, -30399);

	cache[4078] = decodeString(7445, 30795);

	cache[4079] = decodeString(7444, 7909);

	cache[4080] = decodeString(7435, -11471);

	cache[4081] = decodeString(7434, 23284);

	cache[4082] = decodeString(7433, -27511);

	cache[4083] = decodeString(7432, -24301);

	cache[4084] = decodeString(7439, -13121);

	cache[4085] = decodeString(7438, -23769);

	cache[4086] = decodeString(7437, 836);

	cache[4087] = decodeString(7436, 14397);

	cache[4088] = decodeString(7427, 12298);

	cache[4089] = decodeString(7426, 28449);

	cache[4090] = decodeString(7425, 20035);

	cache[4091] = decodeString(7424, -17480);

	cache[4092] = decodeString(7431, 29738);

	cache[4093] = decodeString(7430, -27163);

	cache[4094] = decodeString(7429, -29386);

	cache[4095] = decodeString(7428, 29636);

	cache[4096] = decodeString(763, -9873);

	cache[4097] = decodeString(762, -3599);

	cache[4098] = decodeString(761, -25534);

	cache[4099] = decodeString(760, 13855);

	cache[4100] = decodeString(767, -12875);

	cache[4101] = decodeString(766, -25058);

	cache[4102] = decodeString(765, -18091);

	cache[4103] = decodeString(764, -30083);

	cache[4104] = decodeString(755, -30346);

	cache[4105] = decodeString(754, 9099);

	cache[4106] = decodeString(753, -20659);

	cache[4107] = decodeString(752, -399);

	cache[4108] = decodeString(759, 5634);

	cache[4109] = decodeString(758, 17127);

	cache[4110] = decodeString(757, -31902);

	cache[4111] = decodeString(756, 22499);

	cache[4112] = decodeString(747, -27611);

	cache[4113] = decodeString(746, -23587);

	cache[4114] = decodeString(745, 32705);

	cache[4115] = decodeString(744, 16939);

	cache[4116] = decodeString(751, 30343);

	cache[4117] = decodeString(750, -30762);

	cache[4118] = decodeString(749, 26644);

	cache[4119] = decodeString(748, 4664);

	cache[4120] = decodeString(739, -24616);

	cache[4121] = decodeString(738, 32292);

	cache[4122] = decodeString(737, 4913);

	cache[4123] = decodeString(736, 30358);

	cache[4124] = decodeString(743, 20746);

	cache[4125] = decodeString(742, -26504);

	cache[4126] = decodeString(741, -24594);

	cache[4127] = decodeString(740, -12872);

	cache[4128] = decodeString(731, 10804);

	cache[4129] = decodeString(730, 11291);

	cache[4130] = decodeString(729, 1062);

	cache[4131] = decodeString(728, 607);

	cache[4132] = decodeString(735, 15855);

	cache[4133] = decodeString(734, 1569);

	cache[4134] = decodeString(733, -18683);

	cache[4135] = decodeString(732, -15606);

	cache[4136] = decodeString(723, 17429);

	cache[4137] = decodeString(722, -24301);

	cache[4138] = decodeString(721, 24213);

	cache[4139] = decodeString(720, 27727);

	cache[4140] = decodeString(727, 18652);

	cache[4141] = decodeString(726, -1584);

	cache[4142] = decodeString(725, -30775);

	cache[4143] = decodeString(724, -7643);

	cache[4144] = decodeString(715, 14322);

	cache[4145] = decodeString(714, -9670);

	cache[4146] = decodeString(713, 20843);

	cache[4147] = decodeString(712, 11442);

	cache[4148] = decodeString(719, -2804);

	cache[4149] = decodeString(718, 14230);

	cache[4150] = decodeString(717, -30203);

	cache[4151] = decodeString(716, -818);

	cache[4152] = decodeString(707, -13423);

	cache[4153] = decodeString(706, -8129);

	cache[4154] = decodeString(705, -8518);

	cache[4155] = decodeString(704, 6018);

	cache[4156] = decodeString(711, -2013);

	cache[4157] = decodeString(710, -22363);

	cache[4158] = decodeString(709, -16818);

	cache[4159] = decodeString(708, 20256);

	cache[4160] = decodeString(699, 22939);

	cache[4161] = decodeString(698, -24430);

	cache[4162] = decodeString(697, 22577);

	cache[4163] = decodeString(696, 24218);

	cache[4164] = decodeString(703, -7493);

	cache[4165] = decodeString(702, 20123);

	cache[4166] = decodeString(701, -3564);

	cache[4167] = decodeString(700, 10690);

	cache[4168] = decodeString(691, -10);

	cache[4169] = decodeString(690, 28203);

	cache[4170] = decodeString(689, 10449);

	cache[4171] = decodeString(688, 3136);

	cache[4172] = decodeString(695, 22033);

	cache[4173] = decodeString(694, 2742);

	cache[4174] = decodeString(693, -12925);

	cache[4175] = decodeString(692, 5337);

	cache[4176] = decodeString(683, -11259);

	cache[4177] = decodeString(682, 31010);

	cache[4178] = decodeString(681, -11862);

	cache[4179] = decodeString(680, -2015);

	cache[4180] = decodeString(687, -22905);

	cache[4181] = decodeString(686, 31230);

	cache[4182] = decodeString(685, -1014);

	cache[4183] = decodeString(684, -19794);

	cache[4184] = decodeString(675, -27234);

	cache[4185] = decodeString(674, 15889);

	cache[4186] = decodeString(673, 2264);

	cache[4187] = decodeString(672, 17412);

	cache[4188] = decodeString(679, -19731);

	cache[4189] = decodeString(678, -16243);

	cache[4190] = decodeString(677, -19029);

	cache[4191] = decodeString(676, -27096);

	cache[4192] = decodeString(667, 32003);

	cache[4193] = decodeString(666, 31482);

	cache[4194] = decodeString(665, -23690);

	cache[4195] = decodeString(664, 1379);

	cache[4196] = decodeString(671, 15718);

	cache[4197] = decodeString(670, 4952);

	cache[4198] = decodeString(669, 27949);

	cache[4199] = decodeString(668, 13028);

	cache[4200] = decodeString(659, -31691);

	cache[4201] = decodeString(658, 21808);

	cache[4202] = decodeString(657, 21718);

	cache[4203] = decodeString(656, -15476);

	cache[4204] = decodeString(663, -30256);

	cache[4205] = decodeString(662, -14646);

	cache[4206] = decodeString(661, -10146);

	cache[4207] = decodeString(660, 19486);

	cache[4208] = decodeString(651, -29997);

	cache[4209] = decodeString(650, -23212);

	cache[4210] = decodeString(649, -23983);

	cache[4211] = decodeString(648, 24647);

	cache[4212] = decodeString(655, 30915);

	cache[4213] = decodeString(654, 9993);

	cache[4214] = decodeString(653, 26824);

	cache[4215] = decodeString(652, 6759);

	cache[4216] = decodeString(643, -27694);

	cache[4217] = decodeString(642, -2055);

	cache[4218] = decodeString(641, -30334);

	cache[4219] = decodeString(640, 25398);

	cache[4220] = decodeString(647, -21904);

	cache[4221] = decodeString(646, -25936);

	cache[4222] = decodeString(645, -27327);

	cache[4223] = decodeString(644, 7913);

	cache[4224] = decodeString(635, -30712);

	cache[4225] = decodeString(634, 17923);

	cache[4226] = decodeString(633, -24667);

	cache[4227] = decodeString(632, -29667);

	cache[4228] = decodeString(639, -10845);

	cache[4229] = decodeString(638, -5978);

	cache[4230] = decodeString(637, -10899);

	cache[4231] = decodeString(636, 18839);

	cache[4232] = decodeString(627, -25076);

	cache[4233] = decodeString(626, 15466);

	cache[4234] = decodeString(625, 20528);

	cache[4235] = decodeString(624, -24251);

	cache[4236] = decodeString(631, 29387);

	cache[4237] = decodeString(630, 19475);

	cache[4238] = decodeString(629, 10268);

	cache[4239] = decodeString(628, 28432);

	cache[4240] = decodeString(619, 11912);

	cache[4241] = decodeString(618, 18657);

	cache[4242] = decodeString(617, 5938);

	cache[4243] = decodeString(616, 12022);

	cache[4244] = decodeString(623, 17788);

	cache[4245] = decodeString(622, 13516);

	cache[4246] = decodeString(621, 13514);

	cache[4247] = decodeString(620, -24952);

	cache[4248] = decodeString(611, -28405);

	cache[4249] = decodeString(610, 1994);

	cache[4250] = decodeString(609, 11157);

	cache[4251] = decodeString(608, 27772);

	cache[4252] = decodeString(615, -12443);

	cache[4253] = decodeString(614, 29860);

	cache[4254] = decodeString(613, -21498);

	cache[4255] = decodeString(612, 18031);

	cache[4256] = decodeString(603, 6338);

	cache[4257] = decodeString(602, 6806);

	cache[4258] = decodeString(601, 9086);

	cache[4259] = decodeString(600, -31948);

	cache[4260] = decodeString(607, 27211);

	cache[4261] = decodeString(606, -18197);

	cache[4262] = decodeString(605, -14665);

	cache[4263] = decodeString(604, 26831);

	cache[4264] = decodeString(595, -19933);

	cache[4265] = decodeString(594, 14449);

	cache[4266] = decodeString(593, 24346);

	cache[4267] = decodeString(592, 15883);

	cache[4268] = decodeString(599, -16967);

	cache[4269] = decodeString(598, -29225);

	cache[4270] = decodeString(597, -15799);

	cache[4271] = decodeString(596, -29980);

	cache[4272] = decodeString(587, -362);

	cache[4273] = decodeString(586, 27678);

	cache[4274] = decodeString(585, 17062);

	cache[4275] = decodeString(584, -20739);

	cache[4276] = decodeString(591, -18867);

	cache[4277] = decodeString(590, 5009);

	cache[4278] = decodeString(589, 26376);

	cache[4279] = decodeString(588, -19228);

	cache[4280] = decodeString(579, 23597);

	cache[4281] = decodeString(578, 10948);

	cache[4282] = decodeString(577, -29808);

	cache[4283] = decodeString(576, -7338);

	cache[4284] = decodeString(583, 27162);

	cache[4285] = decodeString(582, 32132);

	cache[4286] = decodeString(581, -30068);

	cache[4287] = decodeString(580, 24780);

	cache[4288] = decodeString(571, 13278);

	cache[4289] = decodeString(570, 8313);

	cache[4290] = decodeString(569, -14501);

	cache[4291] = decodeString(568, -22657);

	cache[4292] = decodeString(575, -31371);

	cache[4293] = decodeString(574, 1545);

	cache[4294] = decodeString(573, -4878);

	cache[4295] = decodeString(572, -12994);

	cache[4296] = decodeString(563, -6059);

	cache[4297] = decodeString(562, -9010);

	cache[4298] = decodeString(561, -25433);

	cache[4299] = decodeString(560, 688);

	cache[4300] = decodeString(567, 18758);

	cache[4301] = decodeString(566, -13691);

	cache[4302] = decodeString(565, -16594);

	cache[4303] = decodeString(564, -32746);

	cache[4304] = decodeString(555, -18762);

	cache[4305] = decodeString(554, -13124);

	cache[4306] = decodeString(553, -4355);

	cache[4307] = decodeString(552, 32422);

	cache[4308] = decodeString(559, 21446);

	cache[4309] = decodeString(558, 4833);

	cache[4310] = decodeString(557, -12378);

	cache[4311] = decodeString(556, 2205);

	cache[4312] = decodeString(547, 29060);

	cache[4313] = decodeString(546, -27937);

	cache[4314] = decodeString(545, 1158);

	cache[4315] = decodeString(544, 14355);

	cache[4316] = decodeString(551, 27929);

	cache[4317] = decodeString(550, -14438);

	cache[4318] = decodeString(549, -993);

	cache[4319] = decodeString(548, 18431);

	cache[4320] = decodeString(539, -19409);

	cache[4321] = decodeString(538, -607);

	cache[4322] = decodeString(537, -641);

	cache[4323] = decodeString(536, -7291);

	cache[4324] = decodeString(543, -29630);

	cache[4325] = decodeString(542, 19138);

	cache[4326] = decodeString(541, 15814);

	cache[4327] = decodeString(540, -29202);

	cache[4328] = decodeString(531, 32101);

	cache[4329] = decodeString(530, -19237);

	cache[4330] = decodeString(529, 1749);

	cache[4331] = decodeString(528, -10551);

	cache[4332] = decodeString(535, 5732);

	cache[4333] = decodeString(534, -7991);

	cache[4334] = decodeString(533, -13775);

	cache[4335] = decodeString(532, -8811);

	cache[4336] = decodeString(523, -5126);

	cache[4337] = decodeString(522, -2711);

	cache[4338] = decodeString(521, -18227);

	cache[4339] = decodeString(520, -23809);

	cache[4340] = decodeString(527, 14711);

	cache[4341] = decodeString(526, 25271);

	cache[4342] = decodeString(525, 7819);

	cache[4343] = decodeString(524, -2801);

	cache[4344] = decodeString(515, 12980);

	cache[4345] = decodeString(514, 26933);

	cache[4346] = decodeString(513, 19047);

	cache[4347] = decodeString(512, 1037);

	cache[4348] = decodeString(519, 28806);

	cache[4349] = decodeString(518, -31016);

	cache[4350] = decodeString(517, 8796);

	cache[4351] = decodeString(516, 3515);

	cache[4352] = decodeString(1019, -5939);

	cache[4353] = decodeString(1018, -496);

	cache[4354] = decodeString(1017, -21175);

	cache[4355] = decodeString(1016, -17718);

	cache[4356] = decodeString(1023, 9494);

	cache[4357] = decodeString(1022, 4626);

	cache[4358] = decodeString(1021, 26181);

	cache[4359] = decodeString(1020, 657);

	cache[4360] = decodeString(1011, -17426);

	cache[4361] = decodeString(1010, -18933);

	cache[4362] = decodeString(1009, -6849);

	cache[4363] = decodeString(1008, 1561);

	cache[4364] = decodeString(1015, -15436);

	cache[4365] = decodeString(1014, -26742);

	cache[4366] = decodeString(1013, 2581);

	cache[4367] = decodeString(1012, -1770);

	cache[4368] = decodeString(1003, -32442);

	cache[4369] = decodeString(1002, -21918);

	cache[4370] = decodeString(1001, -16851);

	cache[4371] = decodeString(1000, 4422);

	cache[4372] = decodeString(1007, -21417);

	cache[4373] = decodeString(1006, 338);

	cache[4374] = decodeString(1005, 30377);

	cache[4375] = decodeString(1004, -32095);

	cache[4376] = decodeString(995, -580);

	cache[4377] = decodeString(994, 10422);

	cache[4378] = decodeString(993, 22555);

	cache[4379] = decodeString(992, 10931);

	cache[4380] = decodeString(999, 16912);

	cache[4381] = decodeString(998, -4534);

	cache[4382] = decodeString(997, 11378);

	cache[4383] = decodeString(996, 12644);

	cache[4384] = decodeString(987, -22454);

	cache[4385] = decodeString(986, -7838);

	cache[4386] = decodeString(985, -13743);

	cache[4387] = decodeString(984, 11540);

	cache[4388] = decodeString(991, 26498);

	cache[4389] = decodeString(990, 15379);

	cache[4390] = decodeString(989, 12925);

	cache[4391] = decodeString(988, -11260);

	cache[4392] = decodeString(979, -17277);

	cache[4393] = decodeString(978, 22994);

	cache[4394] = decodeString(977, -11094);

	cache[4395] = decodeString(976, 24022);

	cache[4396] = decodeString(983, 27219);

	cache[4397] = decodeString(982, 909);

	cache[4398] = decodeString(981, 108);

	cache[4399] = decodeString(980, 11562);

	cache[4400] = decodeString(971, -29989);

	cache[4401] = decodeString(970, 329);

	cache[4402] = decodeString(969, 7014);

	cache[4403] = decodeString(968, -6725);

	cache[4404] = decodeString(975, 12737);

	cache[4405] = decodeString(974, -10222);

	cache[4406] = decodeString(973, -13919);

	cache[4407] = decodeString(972, 17882);

	cache[4408] = decodeString(963, -20713);

	cache[4409] = decodeString(962, -5698);

	cache[4410] = decodeString(961, -24273);

	cache[4411] = decodeString(960, 17206);

	cache[4412] = decodeString(967, -29391);

	cache[4413] = decodeString(966, 28634);

	cache[4414] = decodeString(965, -11833);

	cache[4415] = decodeString(964, 21730);

	cache[4416] = decodeString(955, 2677);

	cache[4417] = decodeString(954, -372);

	cache[4418] = decodeString(953, 29241);

	cache[4419] = decodeString(952, 16396);

	cache[4420] = decodeString(959, 23250);

	cache[4421] = decodeString(958, 28091);

	cache[4422] = decodeString(957, -931);

	cache[4423] = decodeString(956, -6171);

	cache[4424] = decodeString(947, 24873);

	cache[4425] = decodeString(946, -27488);

	cache[4426] = decodeString(945, -15171);

	cache[4427] = decodeString(944, -507);

	cache[4428] = decodeString(951, 11565);

	cache[4429] = decodeString(950, -24660);

	cache[4430] = decodeString(949, 24685);

	cache[4431] = decodeString(948, -6400);

	cache[4432] = decodeString(939, -3041);

	cache[4433] = decodeString(938, -5731);

	cache[4434] = decodeString(937, 1831);

	cache[4435] = decodeString(936, 7077);

	cache[4436] = decodeString(943, -26404);

	cache[4437] = decodeString(942, -18269);

	cache[4438] = decodeString(941, 27030);

	cache[4439] = decodeString(940, 1608);

	cache[4440] = decodeString(931, 28988);

	cache[4441] = decodeString(930, -3302);

	cache[4442] = decodeString(929, 7229);

	cache[4443] = decodeString(928, -6656);

	cache[4444] = decodeString(935, -867);

	cache[4445] = decodeString(934, -28914);

	cache[4446] = decodeString(933, -21819);

	cache[4447] = decodeString(932, -24926);

	cache[4448] = decodeString(923, 13472);

	cache[4449] = decodeString(922, -27929);

	cache[4450] = decodeString(921, -11201);

	cache[4451] = decodeString(920, 39);

	cache[4452] = decodeString(927, -24664);

	cache[4453] = decodeString(926, 2916);

	cache[4454] = decodeString(925, -12089);

	cache[4455] = decodeString(924, 21504);

	cache[4456] = decodeString(915, -24961);

	cache[4457] = decodeString(914, -29282);

	cache[4458] = decodeString(913, 3155);

	cache[4459] = decodeString(912, 15871);

	cache[4460] = decodeString(919, -14796);

	cache[4461] = decodeString(918, 25813);

	cache[4462] = decodeString(917, -27972);

	cache[4463] = decodeString(916, -31632);

	cache[4464] = decodeString(907, 18436);

	cache[4465] = decodeString(906, -26500);

	cache[4466] = decodeString(905, -25749);

	cache[4467] = decodeString(904, -15192);

	cache[4468] = decodeString(911, 32540);

	cache[4469] = decodeString(910, -29144);

	cache[4470] = decodeString(909, 24795);

	cache[4471] = decodeString(908, -21269);

	cache[4472] = decodeString(899, -21632);

	cache[4473] = decodeString(898, 27253);

	cache[4474] = decodeString(897, -21470);

	cache[4475] = decodeString(896, -20541);

	cache[4476] = decodeString(903, 24852);

	cache[4477] = decodeString(902, -19922);

	cache[4478] = decodeString(901, -22598);

	cache[4479] = decodeString(900, 9658);

	cache[4480] = decodeString(891, 6032);

	cache[4481] = decodeString(890, 9106);

	cache[4482] = decodeString(889, -6413);

	cache[4483] = decodeString(888, 8594);

	cache[4484] = decodeString(895, 18074);

	cache[4485] = decodeString(894, 21902);

	cache[4486] = decodeString(893, -3901);

	cache[4487] = decodeString(892, -6464);

	cache[4488] = decodeString(883, 4306);

	cache[4489] = decodeString(882, -8147);

	cache[4490] = decodeString(881, -23545);

	cache[4491] = decodeString(880, -2221);

	cache[4492] = decodeString(887, 16949);

	cache[4493] = decodeString(886, -32344);

	cache[4494] = decodeString(885, 18912);

	cache[4495] = decodeString(884, -24191);

	cache[4496] = decodeString(875, -4353);

	cache[4497] = decodeString(874, -25539);

	cache[4498] = decodeString(873, -28730);

	cache[4499] = decodeString(872, 21747);

	cache[4500] = decodeString(879, 4701);

	cache[4501] = decodeString(878, 15669);

	cache[4502] = decodeString(877, -31951);

	cache[4503] = decodeString(876, 22722);

	cache[4504] = decodeString(867, 2333);

	cache[4505] = decodeString(866, -13917);

	cache[4506] = decodeString(865, 12763);

	cache[4507] = decodeString(864, 346);

	cache[4508] = decodeString(871, 12137);

	cache[4509] = decodeString(870, 24567);

	cache[4510] = decodeString(869, 18547);

	cache[4511] = decodeString(868, -8828);

	cache[4512] = decodeString(859, 10099);

	cache[4513] = decodeString(858, 19777);

	cache[4514] = decodeString(857, 19513);

	cache[4515] = decodeString(856, 3490);

	cache[4516] = decodeString(863, 21405);

	}


    // Fills cache slots 4517..5552 with strings decoded from the string table.
    private static void fillTable() {
        cache[4517] = decodeString(862, -14369);
        cache[4518] = decodeString(861, -17648);
        cache[4519] = decodeString(860, -31613);
        cache[4520] = decodeString(851, -21433);
        cache[4521] = decodeString(850, 3490);
        cache[4522] = decodeString(849, -29468);
        cache[4523] = decodeString(848, 28483);
        cache[4524] = decodeString(855, -12593);
        cache[4525] = decodeString(854, 4625);
        cache[4526] = decodeString(853, -10092);
        cache[4527] = decodeString(852, 24038);
        cache[4528] = decodeString(843, 8648);
        cache[4529] = decodeString(842, 29839);
        cache[4530] = decodeString(841, -31683);
        cache[4531] = decodeString(840, 15266);
        cache[4532] = decodeString(847, -6111);
        cache[4533] = decodeString(846, 23219);
        cache[4534] = decodeString(845, -24283);
        cache[4535] = decodeString(844, 14355);
        cache[4536] = decodeString(835, 9948);
        cache[4537] = decodeString(834, 16311);
        cache[4538] = decodeString(833, 23335);
        cache[4539] = decodeString(832, 2521);
        cache[4540] = decodeString(839, -13183);
        cache[4541] = decodeString(838, 10979);
        cache[4542] = decodeString(837, 30613);
        cache[4543] = decodeString(836, 3275);
        cache[4544] = decodeString(827, 27703);
        cache[4545] = decodeString(826, -6281);
        cache[4546] = decodeString(825, -5157);
        cache[4547] = decodeString(824, 20613);
        cache[4548] = decodeString(831, 15458);
        cache[4549] = decodeString(830, -31942);
        cache[4550] = decodeString(829, -15132);
        cache[4551] = decodeString(828, -8627);
        cache[4552] = decodeString(819, 14029);
        cache[4553] = decodeString(818, 3355);
        cache[4554] = decodeString(817, 2033);
        cache[4555] = decodeString(816, -20815);
        cache[4556] = decodeString(823, 31300);
        cache[4557] = decodeString(822, 21862);
        cache[4558] = decodeString(821, 15287);
        cache[4559] = decodeString(820, -6220);
        cache[4560] = decodeString(811, 3365);
        cache[4561] = decodeString(810, 24012);
        cache[4562] = decodeString(809, 21786);
        cache[4563] = decodeString(808, -18071);
        cache[4564] = decodeString(815, 16682);
        cache[4565] = decodeString(814, 24115);
        cache[4566] = decodeString(813, 439);
        cache[4567] = decodeString(812, -19187);
        cache[4568] = decodeString(803, -25565);
        cache[4569] = decodeString(802, 32154);
        cache[4570] = decodeString(801, 7879);
        cache[4571] = decodeString(800, -18527);
        cache[4572] = decodeString(807, -27153);
        cache[4573] = decodeString(806, -4920);
        cache[4574] = decodeString(805, -16848);
        cache[4575] = decodeString(804, -31554);
        cache[4576] = decodeString(795, -16904);
        cache[4577] = decodeString(794, 15793);
        cache[4578] = decodeString(793, 13036);
        cache[4579] = decodeString(792, -23113);
        cache[4580] = decodeString(799, -7124);
        cache[4581] = decodeString(798, -14118);
        cache[4582] = decodeString(797, 9720);
        cache[4583] = decodeString(796, 25253);
        cache[4584] = decodeString(787, 10113);
        cache[4585] = decodeString(786, 9887);
        cache[4586] = decodeString(785, 4081);
        cache[4587] = decodeString(784, 5965);
        cache[4588] = decodeString(791, 2416);
        cache[4589] = decodeString(790, -27084);
        cache[4590] = decodeString(789, -32094);
        cache[4591] = decodeString(788, -17694);
        cache[4592] = decodeString(779, 11025);
        cache[4593] = decodeString(778, -12294);
        cache[4594] = decodeString(777, 2168);
        cache[4595] = decodeString(776, -21954);
        cache[4596] = decodeString(783, -22155);
        cache[4597] = decodeString(782, 22727);
        cache[4598] = decodeString(781, -11518);
        cache[4599] = decodeString(780, 4061);
        cache[4600] = decodeString(771, -12362);
        cache[4601] = decodeString(770, -30810);
        cache[4602] = decodeString(769, 17625);
        cache[4603] = decodeString(768, 8921);
        cache[4604] = decodeString(775, 10192);
        cache[4605] = decodeString(774, 13491);
        cache[4606] = decodeString(773, 6407);
        cache[4607] = decodeString(772, -6688);
        cache[4608] = decodeString(251, -10662);
        cache[4609] = decodeString(250, -24056);
        cache[4610] = decodeString(249, 11230);
        cache[4611] = decodeString(248, -7117);
        cache[4612] = decodeString(255, -13094);
        cache[4613] = decodeString(254, 20563);
        cache[4614] = decodeString(253, 20729);
        cache[4615] = decodeString(252, -26388);
        cache[4616] = decodeString(243, 5018);
        cache[4617] = decodeString(242, -26872);
        cache[4618] = decodeString(241, -8392);
        cache[4619] = decodeString(240, -1862);
        cache[4620] = decodeString(247, -20320);
        cache[4621] = decodeString(246, -17236);
        cache[4622] = decodeString(245, -3271);
        cache[4623] = decodeString(244, 27458);
        cache[4624] = decodeString(235, -26946);
        cache[4625] = decodeString(234, 9977);
        cache[4626] = decodeString(233, 13614);
        cache[4627] = decodeString(232, 21230);
        cache[4628] = decodeString(239, -1118);
        cache[4629] = decodeString(238, 14454);
        cache[4630] = decodeString(237, -9727);
        cache[4631] = decodeString(236, -21399);
        cache[4632] = decodeString(227, 5858);
        cache[4633] = decodeString(226, -4449);
        cache[4634] = decodeString(225, -20753);
        cache[4635] = decodeString(224, -9262);
        cache[4636] = decodeString(231, -20537);
        cache[4637] = decodeString(230, 29295);
        cache[4638] = decodeString(229, 17737);
        cache[4639] = decodeString(228, -2531);
        cache[4640] = decodeString(219, 23743);
        cache[4641] = decodeString(218, -21643);
        cache[4642] = decodeString(217, 19296);
        cache[4643] = decodeString(216, -24718);
        cache[4644] = decodeString(223, -20122);
        cache[4645] = decodeString(222, 15644);
        cache[4646] = decodeString(221, -10232);
        cache[4647] = decodeString(220, -31050);
        cache[4648] = decodeString(211, -27202);
        cache[4649] = decodeString(210, -3420);
        cache[4650] = decodeString(209, -29551);
        cache[4651] = decodeString(208, 30477);
        cache[4652] = decodeString(215, 28681);
        cache[4653] = decodeString(214, -2747);
        cache[4654] = decodeString(213, -17783);
        cache[4655] = decodeString(212, -755);
        cache[4656] = decodeString(203, 20390);
        cache[4657] = decodeString(202, -13266);
        cache[4658] = decodeString(201, -20216);
        cache[4659] = decodeString(200, -7039);
        cache[4660] = decodeString(207, 13084);
        cache[4661] = decodeString(206, -9112);
        cache[4662] = decodeString(205, -32535);
        cache[4663] = decodeString(204, 3789);
        cache[4664] = decodeString(195, 193);
        cache[4665] = decodeString(194, 8139);
        cache[4666] = decodeString(193, -10410);
        cache[4667] = decodeString(192, 7499);
        cache[4668] = decodeString(199, 22781);
        cache[4669] = decodeString(198, -20054);
        cache[4670] = decodeString(197, 29358);
        cache[4671] = decodeString(196, 20259);
        cache[4672] = decodeString(187, -1355);
        cache[4673] = decodeString(186, -5758);
        cache[4674] = decodeString(185, -26479);
        cache[4675] = decodeString(184, 27650);
        cache[4676] = decodeString(191, -12026);
        cache[4677] = decodeString(190, 18807);
        cache[4678] = decodeString(189, 29020);
        cache[4679] = decodeString(188, -30828);
        cache[4680] = decodeString(179, -8671);
        cache[4681] = decodeString(178, -9158);
        cache[4682] = decodeString(177, 30204);
        cache[4683] = decodeString(176, -11354);
        cache[4684] = decodeString(183, -24973);
        cache[4685] = decodeString(182, 11011);
        cache[4686] = decodeString(181, -10078);
        cache[4687] = decodeString(180, -9714);
        cache[4688] = decodeString(171, -28521);
        cache[4689] = decodeString(170, -23687);
        cache[4690] = decodeString(169, 15627);
        cache[4691] = decodeString(168, 17615);
        cache[4692] = decodeString(175, 23654);
        cache[4693] = decodeString(174, -12855);
        cache[4694] = decodeString(173, -5294);
        cache[4695] = decodeString(172, 17447);
        cache[4696] = decodeString(163, -16995);
        cache[4697] = decodeString(162, 5473);
        cache[4698] = decodeString(161, 2078);
        cache[4699] = decodeString(160, 13553);
        cache[4700] = decodeString(167, -27379);
        cache[4701] = decodeString(166, -24220);
        cache[4702] = decodeString(165, -20135);
        cache[4703] = decodeString(164, 27177);
        cache[4704] = decodeString(155, -74);
        cache[4705] = decodeString(154, -15301);
        cache[4706] = decodeString(153, -21227);
        cache[4707] = decodeString(152, -16710);
        cache[4708] = decodeString(159, 16226);
        cache[4709] = decodeString(158, -711);
        cache[4710] = decodeString(157, -6670);
        cache[4711] = decodeString(156, -4952);
        cache[4712] = decodeString(147, -17918);
        cache[4713] = decodeString(146, 21401);
        cache[4714] = decodeString(145, 1476);
        cache[4715] = decodeString(144, -13780);
        cache[4716] = decodeString(151, 28120);
        cache[4717] = decodeString(150, -12496);
        cache[4718] = decodeString(149, 19630);
        cache[4719] = decodeString(148, 4897);
        cache[4720] = decodeString(139, -15013);
        cache[4721] = decodeString(138, 29733);
        cache[4722] = decodeString(137, 9104);
        cache[4723] = decodeString(136, -18689);
        cache[4724] = decodeString(143, 14116);
        cache[4725] = decodeString(142, -13700);
        cache[4726] = decodeString(141, 19648);
        cache[4727] = decodeString(140, 4685);
        cache[4728] = decodeString(131, 1234);
        cache[4729] = decodeString(130, 24163);
        cache[4730] = decodeString(129, 14270);
        cache[4731] = decodeString(128, -13372);
        cache[4732] = decodeString(135, 29942);
        cache[4733] = decodeString(134, 442);
        cache[4734] = decodeString(133, -25883);
        cache[4735] = decodeString(132, -21070);
        cache[4736] = decodeString(123, 12883);
        cache[4737] = decodeString(122, 419);
        cache[4738] = decodeString(121, 18859);
        cache[4739] = decodeString(120, 27535);
        cache[4740] = decodeString(127, 3987);
        cache[4741] = decodeString(126, 1747);
        cache[4742] = decodeString(125, -15392);
        cache[4743] = decodeString(124, -1120);
        cache[4744] = decodeString(115, -29670);
        cache[4745] = decodeString(114, -13586);
        cache[4746] = decodeString(113, -21065);
        cache[4747] = decodeString(112, 30974);
        cache[4748] = decodeString(119, 18655);
        cache[4749] = decodeString(118, -27390);
        cache[4750] = decodeString(117, 24361);
        cache[4751] = decodeString(116, 21326);
        cache[4752] = decodeString(107, -15677);
        cache[4753] = decodeString(106, -1156);
        cache[4754] = decodeString(105, 26643);
        cache[4755] = decodeString(104, -28129);
        cache[4756] = decodeString(111, -26675);
        cache[4757] = decodeString(110, 15284);
        cache[4758] = decodeString(109, 12070);
        cache[4759] = decodeString(108, -31804);
        cache[4760] = decodeString(99, 442);
        cache[4761] = decodeString(98, -28221);
        cache[4762] = decodeString(97, -25727);
        cache[4763] = decodeString(96, 22163);
        cache[4764] = decodeString(103, 11072);
        cache[4765] = decodeString(102, 3263);
        cache[4766] = decodeString(101, -17862);
        cache[4767] = decodeString(100, -28313);
        cache[4768] = decodeString(91, -2424);
        cache[4769] = decodeString(90, 32660);
        cache[4770] = decodeString(89, 3585);
        cache[4771] = decodeString(88, 24481);
        cache[4772] = decodeString(95, -852);
        cache[4773] = decodeString(94, -15491);
        cache[4774] = decodeString(93, 4015);
        cache[4775] = decodeString(92, -18066);
        cache[4776] = decodeString(83, 7930);
        cache[4777] = decodeString(82, -22115);
        cache[4778] = decodeString(81, 14288);
        cache[4779] = decodeString(80, -10680);
        cache[4780] = decodeString(87, -3043);
        cache[4781] = decodeString(86, 15931);
        cache[4782] = decodeString(85, -6378);
        cache[4783] = decodeString(84, 10574);
        cache[4784] = decodeString(75, -31473);
        cache[4785] = decodeString(74, -160);
        cache[4786] = decodeString(73, 32613);
        cache[4787] = decodeString(72, -18602);
        cache[4788] = decodeString(79, 15847);
        cache[4789] = decodeString(78, -23419);
        cache[4790] = decodeString(77, 15555);
        cache[4791] = decodeString(76, -20993);
        cache[4792] = decodeString(67, 26045);
        cache[4793] = decodeString(66, -4901);
        cache[4794] = decodeString(65, -24264);
        cache[4795] = decodeString(64, -8492);
        cache[4796] = decodeString(71, 14265);
        cache[4797] = decodeString(70, 605);
        cache[4798] = decodeString(69, 12975);
        cache[4799] = decodeString(68, 32421);
        cache[4800] = decodeString(59, -22445);
        cache[4801] = decodeString(58, 19387);
        cache[4802] = decodeString(57, -31816);
        cache[4803] = decodeString(56, 26455);
        cache[4804] = decodeString(63, 11614);
        cache[4805] = decodeString(62, 5030);
        cache[4806] = decodeString(61, -3391);
        cache[4807] = decodeString(60, 30668);
        cache[4808] = decodeString(51, 19492);
        cache[4809] = decodeString(50, 12624);
        cache[4810] = decodeString(49, 10988);
        cache[4811] = decodeString(48, -13141);
        cache[4812] = decodeString(55, -26828);
        cache[4813] = decodeString(54, -1921);
        cache[4814] = decodeString(53, -26319);
        cache[4815] = decodeString(52, -19343);
        cache[4816] = decodeString(43, 1676);
        cache[4817] = decodeString(42, 18884);
        cache[4818] = decodeString(41, -9772);
        cache[4819] = decodeString(40, -27437);
        cache[4820] = decodeString(47, -8856);
        cache[4821] = decodeString(46, -12747);
        cache[4822] = decodeString(45, -15643);
        cache[4823] = decodeString(44, 31129);
        cache[4824] = decodeString(35, -16993);
        cache[4825] = decodeString(34, -16751);
        cache[4826] = decodeString(33, -13321);
        cache[4827] = decodeString(32, -26265);
        cache[4828] = decodeString(39, 25112);
        cache[4829] = decodeString(38, 11734);
        cache[4830] = decodeString(37, -8319);
        cache[4831] = decodeString(36, 16298);
        cache[4832] = decodeString(27, 4205);
        cache[4833] = decodeString(26, -12321);
        cache[4834] = decodeString(25, 17580);
        cache[4835] = decodeString(24, 22239);
        cache[4836] = decodeString(31, -5241);
        cache[4837] = decodeString(30, -18168);
        cache[4838] = decodeString(29, 28333);
        cache[4839] = decodeString(28, -19178);
        cache[4840] = decodeString(19, -4487);
        cache[4841] = decodeString(18, -20348);
        cache[4842] = decodeString(17, 320);
        cache[4843] = decodeString(16, -29907);
        cache[4844] = decodeString(23, -4310);
        cache[4845] = decodeString(22, -6732);
        cache[4846] = decodeString(21, 4088);
        cache[4847] = decodeString(20, -15897);
        cache[4848] = decodeString(11, -8725);
        cache[4849] = decodeString(10, -6784);
        cache[4850] = decodeString(9, -5708);
        cache[4851] = decodeString(8, 2174);
        cache[4852] = decodeString(15, -26737);
        cache[4853] = decodeString(14, -27592);
        cache[4854] = decodeString(13, 11921);
        cache[4855] = decodeString(12, 31401);
        cache[4856] = decodeString(3, -4861);
        cache[4857] = decodeString(2, -29375);
        cache[4858] = decodeString(1, 20338);
        cache[4859] = decodeString(0, 24843);
        cache[4860] = decodeString(7, -17621);
        cache[4861] = decodeString(6, -2860);
        cache[4862] = decodeString(5, 26599);
        cache[4863] = decodeString(4, 28766);
        cache[4864] = decodeString(507, -16670);
        cache[4865] = decodeString(506, 30693);
        cache[4866] = decodeString(505, -19249);
        cache[4867] = decodeString(504, 17200);
        cache[4868] = decodeString(511, 15126);
        cache[4869] = decodeString(510, 5954);
        cache[4870] = decodeString(509, 17257);
        cache[4871] = decodeString(508, -1873);
        cache[4872] = decodeString(499, -14296);
        cache[4873] = decodeString(498, -31740);
        cache[4874] = decodeString(497, -22668);
        cache[4875] = decodeString(496, -24627);
        cache[4876] = decodeString(503, 24810);
        cache[4877] = decodeString(502, -2678);
        cache[4878] = decodeString(501, 9935);
        cache[4879] = decodeString(500, -13400);
        cache[4880] = decodeString(491, -17515);
        cache[4881] = decodeString(490, -27704);
        cache[4882] = decodeString(489, -6053);
        cache[4883] = decodeString(488, 6259);
        cache[4884] = decodeString(495, 10465);
        cache[4885] = decodeString(494, -11694);
        cache[4886] = decodeString(493, -30280);
        cache[4887] = decodeString(492, -25181);
        cache[4888] = decodeString(483, -22341);
        cache[4889] = decodeString(482, -17237);
        cache[4890] = decodeString(481, 16690);
        cache[4891] = decodeString(480, 11388);
        cache[4892] = decodeString(487, -32483);
        cache[4893] = decodeString(486, 21144);
        cache[4894] = decodeString(485, 30131);
        cache[4895] = decodeString(484, 28283);
        cache[4896] = decodeString(475, 8417);
        cache[4897] = decodeString(474, 1917);
        cache[4898] = decodeString(473, 15265);
        cache[4899] = decodeString(472, 30972);
        cache[4900] = decodeString(479, -3160);
        cache[4901] = decodeString(478, 31010);
        cache[4902] = decodeString(477, 61);
        cache[4903] = decodeString(476, -22056);
        cache[4904] = decodeString(467, 14216);
        cache[4905] = decodeString(466, -17937);
        cache[4906] = decodeString(465, 24215);
        cache[4907] = decodeString(464, 11367);
        cache[4908] = decodeString(471, 4342);
        cache[4909] = decodeString(470, -22325);
        cache[4910] = decodeString(469, 24256);
        cache[4911] = decodeString(468, -15720);
        cache[4912] = decodeString(459, -25464);
        cache[4913] = decodeString(458, 11558);
        cache[4914] = decodeString(457, -30509);
        cache[4915] = decodeString(456, 20267);
        cache[4916] = decodeString(463, 21316);
        cache[4917] = decodeString(462, -8610);
        cache[4918] = decodeString(461, -12121);
        cache[4919] = decodeString(460, 3003);
        cache[4920] = decodeString(451, -12542);
        cache[4921] = decodeString(450, 16683);
        cache[4922] = decodeString(449, -19826);
        cache[4923] = decodeString(448, -7485);
        cache[4924] = decodeString(455, 3661);
        cache[4925] = decodeString(454, -12577);
        cache[4926] = decodeString(453, 6229);
        cache[4927] = decodeString(452, 31003);
        cache[4928] = decodeString(443, -13125);
        cache[4929] = decodeString(442, 17697);
        cache[4930] = decodeString(441, -27065);
        cache[4931] = decodeString(440, -31550);
        cache[4932] = decodeString(447, 20448);
        cache[4933] = decodeString(446, -29319);
        cache[4934] = decodeString(445, 23005);
        cache[4935] = decodeString(444, -26148);
        cache[4936] = decodeString(435, -14134);
        cache[4937] = decodeString(434, -3439);
        cache[4938] = decodeString(433, 22843);
        cache[4939] = decodeString(432, 25602);
        cache[4940] = decodeString(439, -25569);
        cache[4941] = decodeString(438, -22460);
        cache[4942] = decodeString(437, -14870);
        cache[4943] = decodeString(436, -15783);
        cache[4944] = decodeString(427, -4388);
        cache[4945] = decodeString(426, 9601);
        cache[4946] = decodeString(425, -25463);
        cache[4947] = decodeString(424, -3480);
        cache[4948] = decodeString(431, -14495);
        cache[4949] = decodeString(430, -9099);
        cache[4950] = decodeString(429, 2491);
        cache[4951] = decodeString(428, -13744);
        cache[4952] = decodeString(419, -4356);
        cache[4953] = decodeString(418, 22055);
        cache[4954] = decodeString(417, 4000);
        cache[4955] = decodeString(416, -7683);
        cache[4956] = decodeString(423, 17617);
        cache[4957] = decodeString(422, -14386);
        cache[4958] = decodeString(421, -6734);
        cache[4959] = decodeString(420, -11095);
        cache[4960] = decodeString(411, -21619);
        cache[4961] = decodeString(410, -29730);
        cache[4962] = decodeString(409, -1564);
        cache[4963] = decodeString(408, 13106);
        cache[4964] = decodeString(415, 5041);
        cache[4965] = decodeString(414, 11302);
        cache[4966] = decodeString(413, 15813);
        cache[4967] = decodeString(412, -12023);
        cache[4968] = decodeString(403, 1988);
        cache[4969] = decodeString(402, -18370);
        cache[4970] = decodeString(401, 7530);
        cache[4971] = decodeString(400, -26157);
        cache[4972] = decodeString(407, -28824);
        cache[4973] = decodeString(406, 8937);
        cache[4974] = decodeString(405, -211);
        cache[4975] = decodeString(404, -18216);
        cache[4976] = decodeString(395, -12359);
        cache[4977] = decodeString(394, 17617);
        cache[4978] = decodeString(393, -20687);
        cache[4979] = decodeString(392, 32011);
        cache[4980] = decodeString(399, 9982);
        cache[4981] = decodeString(398, -32732);
        cache[4982] = decodeString(397, -23764);
        cache[4983] = decodeString(396, -17498);
        cache[4984] = decodeString(387, -7771);
        cache[4985] = decodeString(386, 6879);
        cache[4986] = decodeString(385, 8934);
        cache[4987] = decodeString(384, 11550);
        cache[4988] = decodeString(391, -6201);
        cache[4989] = decodeString(390, 12630);
        cache[4990] = decodeString(389, 15802);
        cache[4991] = decodeString(388, -16420);
        cache[4992] = decodeString(379, 11012);
        cache[4993] = decodeString(378, 5856);
        cache[4994] = decodeString(377, 10308);
        cache[4995] = decodeString(376, -30889);
        cache[4996] = decodeString(383, 2606);
        cache[4997] = decodeString(382, -31921);
        cache[4998] = decodeString(381, -17418);
        cache[4999] = decodeString(380, 26022);
        cache[5000] = decodeString(371, 5004);
        cache[5001] = decodeString(370, 2498);
        cache[5002] = decodeString(369, -9359);
        cache[5003] = decodeString(368, 22166);
        cache[5004] = decodeString(375, 16685);
        cache[5005] = decodeString(374, 29352);
        cache[5006] = decodeString(373, 2537);
        cache[5007] = decodeString(372, 23924);
        cache[5008] = decodeString(363, -18541);
        cache[5009] = decodeString(362, -6273);
        cache[5010] = decodeString(361, 14850);
        cache[5011] = decodeString(360, 12352);
        cache[5012] = decodeString(367, 30940);
        cache[5013] = decodeString(366, 2614);
        cache[5014] = decodeString(365, -31979);
        cache[5015] = decodeString(364, 10971);
        cache[5016] = decodeString(355, 29112);
        cache[5017] = decodeString(354, 5318);
        cache[5018] = decodeString(353, 32721);
        cache[5019] = decodeString(352, -3821);
        cache[5020] = decodeString(359, -19081);
        cache[5021] = decodeString(358, 9267);
        cache[5022] = decodeString(357, -10242);
        cache[5023] = decodeString(356, 8533);
        cache[5024] = decodeString(347, 13685);
        cache[5025] = decodeString(346, 28506);
        cache[5026] = decodeString(345, -18336);
        cache[5027] = decodeString(344, -4646);
        cache[5028] = decodeString(351, 8408);
        cache[5029] = decodeString(350, -27493);
        cache[5030] = decodeString(349, -9943);
        cache[5031] = decodeString(348, 25892);
        cache[5032] = decodeString(339, 1622);
        cache[5033] = decodeString(338, -27545);
        cache[5034] = decodeString(337, -5947);
        cache[5035] = decodeString(336, 23513);
        cache[5036] = decodeString(343, 25129);
        cache[5037] = decodeString(342, -8938);
        cache[5038] = decodeString(341, 11132);
        cache[5039] = decodeString(340, -10725);
        cache[5040] = decodeString(331, 18601);
        cache[5041] = decodeString(330, -657);
        cache[5042] = decodeString(329, -26009);
        cache[5043] = decodeString(328, 7207);
        cache[5044] = decodeString(335, -5332);
        cache[5045] = decodeString(334, -20154);
        cache[5046] = decodeString(333, -16888);
        cache[5047] = decodeString(332, -31913);
        cache[5048] = decodeString(323, 21891);
        cache[5049] = decodeString(322, -32746);
        cache[5050] = decodeString(321, 6228);
        cache[5051] = decodeString(320, 1064);
        cache[5052] = decodeString(327, 27984);
        cache[5053] = decodeString(326, -19673);
        cache[5054] = decodeString(325, -29035);
        cache[5055] = decodeString(324, -1529);
        cache[5056] = decodeString(315, 8170);
        cache[5057] = decodeString(314, -32200);
        cache[5058] = decodeString(313, -17363);
        cache[5059] = decodeString(312, 18978);
        cache[5060] = decodeString(319, 21722);
        cache[5061] = decodeString(318, -5245);
        cache[5062] = decodeString(317, 21719);
        cache[5063] = decodeString(316, -8107);
        cache[5064] = decodeString(307, -9037);
        cache[5065] = decodeString(306, 2321);
        cache[5066] = decodeString(305, -68);
        cache[5067] = decodeString(304, 28723);
        cache[5068] = decodeString(311, -12597);
        cache[5069] = decodeString(310, 15093);
        cache[5070] = decodeString(309, 18993);
        cache[5071] = decodeString(308, -23375);
        cache[5072] = decodeString(299, -424);
        cache[5073] = decodeString(298, 514);
        cache[5074] = decodeString(297, -9617);
        cache[5075] = decodeString(296, 28852);
        cache[5076] = decodeString(303, -29668);
        cache[5077] = decodeString(302, -24601);
        cache[5078] = decodeString(301, -25124);
        cache[5079] = decodeString(300, 3380);
        cache[5080] = decodeString(291, -6259);
        cache[5081] = decodeString(290, -2879);
        cache[5082] = decodeString(289, -29667);
        cache[5083] = decodeString(288, 16433);
        cache[5084] = decodeString(295, 12881);
        cache[5085] = decodeString(294, 20940);
        cache[5086] = decodeString(293, 4055);
        cache[5087] = decodeString(292, 31053);
        cache[5088] = decodeString(283, -9347);
        cache[5089] = decodeString(282, 3334);
        cache[5090] = decodeString(281, -21836);
        cache[5091] = decodeString(280, 23002);
        cache[5092] = decodeString(287, -9882);
        cache[5093] = decodeString(286, 30950);
        cache[5094] = decodeString(285, -16471);
        cache[5095] = decodeString(284, 14835);
        cache[5096] = decodeString(275, -4493);
        cache[5097] = decodeString(274, -24183);
        cache[5098] = decodeString(273, -18577);
        cache[5099] = decodeString(272, 17777);
        cache[5100] = decodeString(279, 13932);
        cache[5101] = decodeString(278, 8276);
        cache[5102] = decodeString(277, -14433);
        cache[5103] = decodeString(276, 1764);
        cache[5104] = decodeString(267, 6801);
        cache[5105] = decodeString(266, 17507);
        cache[5106] = decodeString(265, -24201);
        cache[5107] = decodeString(264, -3388);
        cache[5108] = decodeString(271, -15615);
        cache[5109] = decodeString(270, -9805);
        cache[5110] = decodeString(269, 17711);
        cache[5111] = decodeString(268, 15448);
        cache[5112] = decodeString(259, -18694);
        cache[5113] = decodeString(258, 15242);
        cache[5114] = decodeString(257, -24315);
        cache[5115] = decodeString(256, 14110);
        cache[5116] = decodeString(263, 10155);
        cache[5117] = decodeString(262, -19490);
        cache[5118] = decodeString(261, 7861);
        cache[5119] = decodeString(260, -29072);
        cache[5120] = decodeString(1787, -8615);
        cache[5121] = decodeString(1786, 30814);
        cache[5122] = decodeString(1785, 22608);
        cache[5123] = decodeString(1784, -5571);
        cache[5124] = decodeString(1791, -23676);
        cache[5125] = decodeString(1790, 22117);
        cache[5126] = decodeString(1789, -27423);
        cache[5127] = decodeString(1788, 18184);
        cache[5128] = decodeString(1779, 7979);
        cache[5129] = decodeString(1778, -21287);
        cache[5130] = decodeString(1777, 12250);
        cache[5131] = decodeString(1776, -15538);
        cache[5132] = decodeString(1783, -17056);
        cache[5133] = decodeString(1782, -24784);
        cache[5134] = decodeString(1781, 14854);
        cache[5135] = decodeString(1780, 6092);
        cache[5136] = decodeString(1771, 3588);
        cache[5137] = decodeString(1770, 13799);
        cache[5138] = decodeString(1769, -24767);
        cache[5139] = decodeString(1768, 20753);
        cache[5140] = decodeString(1775, 26429);
        cache[5141] = decodeString(1774, -15368);
        cache[5142] = decodeString(1773, -1172);
        cache[5143] = decodeString(1772, -16844);
        cache[5144] = decodeString(1763, -10551);
        cache[5145] = decodeString(1762, -11817);
        cache[5146] = decodeString(1761, -27575);
        cache[5147] = decodeString(1760, -32230);
        cache[5148] = decodeString(1767, -18692);
        cache[5149] = decodeString(1766, -24723);
        cache[5150] = decodeString(1765, -17166);
        cache[5151] = decodeString(1764, -16014);
        cache[5152] = decodeString(1755, 954);
        cache[5153] = decodeString(1754, 31243);
        cache[5154] = decodeString(1753, -18819);
        cache[5155] = decodeString(1752, 7279);
        cache[5156] = decodeString(1759, 7943);
        cache[5157] = decodeString(1758, -11226);
        cache[5158] = decodeString(1757, 9107);
        cache[5159] = decodeString(1756, -21129);
        cache[5160] = decodeString(1747, -65);
        cache[5161] = decodeString(1746, 27117);
        cache[5162] = decodeString(1745, -27441);
        cache[5163] = decodeString(1744, 5828);
        cache[5164] = decodeString(1751, 5271);
        cache[5165] = decodeString(1750, 24956);
        cache[5166] = decodeString(1749, -25608);
        cache[5167] = decodeString(1748, -11160);
        cache[5168] = decodeString(1739, 1331);
        cache[5169] = decodeString(1738, 28698);
        cache[5170] = decodeString(1737, 24953);
        cache[5171] = decodeString(1736, 30732);
        cache[5172] = decodeString(1743, 10329);
        cache[5173] = decodeString(1742, 25899);
        cache[5174] = decodeString(1741, 9133);
        cache[5175] = decodeString(1740, -8746);
        cache[5176] = decodeString(1731, 29243);
        cache[5177] = decodeString(1730, -6663);
        cache[5178] = decodeString(1729, -16853);
        cache[5179] = decodeString(1728, 29988);
        cache[5180] = decodeString(1735, 23850);
        cache[5181] = decodeString(1734, 2924);
        cache[5182] = decodeString(1733, -1794);
        cache[5183] = decodeString(1732, -30095);
        cache[5184] = decodeString(1723, 656);
        cache[5185] = decodeString(1722, -11950);
        cache[5186] = decodeString(1721, 19877);
        cache[5187] = decodeString(1720, -16396);
        cache[5188] = decodeString(1727, -1889);
        cache[5189] = decodeString(1726, -21842);
        cache[5190] = decodeString(1725, -6066);
        cache[5191] = decodeString(1724, 2398);
        cache[5192] = decodeString(1715, 15409);
        cache[5193] = decodeString(1714, -18682);
        cache[5194] = decodeString(1713, -953);
        cache[5195] = decodeString(1712, -18553);
        cache[5196] = decodeString(1719, -31707);
        cache[5197] = decodeString(1718, -2733);
        cache[5198] = decodeString(1717, -9323);
        cache[5199] = decodeString(1716, 6415);
        cache[5200] = decodeString(1707, -20763);
        cache[5201] = decodeString(1706, 19018);
        cache[5202] = decodeString(1705, -25672);
        cache[5203] = decodeString(1704, -32650);
        cache[5204] = decodeString(1711, 1099);
        cache[5205] = decodeString(1710, -20145);
        cache[5206] = decodeString(1709, -8161);
        cache[5207] = decodeString(1708, -4829);
        cache[5208] = decodeString(1699, -20580);
        cache[5209] = decodeString(1698, 20);
        cache[5210] = decodeString(1697, -18433);
        cache[5211] = decodeString(1696, 18956);
        cache[5212] = decodeString(1703, -10104);
        cache[5213] = decodeString(1702, -6684);
        cache[5214] = decodeString(1701, 284);
        cache[5215] = decodeString(1700, -16651);
        cache[5216] = decodeString(1691, -26691);
        cache[5217] = decodeString(1690, 21128);
        cache[5218] = decodeString(1689, -14141);
        cache[5219] = decodeString(1688, 10916);
        cache[5220] = decodeString(1695, 14123);
        cache[5221] = decodeString(1694, 19664);
        cache[5222] = decodeString(1693, 16937);
        cache[5223] = decodeString(1692, 1904);
        cache[5224] = decodeString(1683, 19373);
        cache[5225] = decodeString(1682, 11430);
        cache[5226] = decodeString(1681, 7819);
        cache[5227] = decodeString(1680, -6724);
        cache[5228] = decodeString(1687, 16929);
        cache[5229] = decodeString(1686, 16985);
        cache[5230] = decodeString(1685, -4585);
        cache[5231] = decodeString(1684, 76);
        cache[5232] = decodeString(1675, -4991);
        cache[5233] = decodeString(1674, -8777);
        cache[5234] = decodeString(1673, -11821);
        cache[5235] = decodeString(1672, 17542);
        cache[5236] = decodeString(1679, 26698);
        cache[5237] = decodeString(1678, -27086);
        cache[5238] = decodeString(1677, 26410);
        cache[5239] = decodeString(1676, -27964);
        cache[5240] = decodeString(1667, 29169);
        cache[5241] = decodeString(1666, -27129);
        cache[5242] = decodeString(1665, 6365);
        cache[5243] = decodeString(1664, -23091);
        cache[5244] = decodeString(1671, 20489);
        cache[5245] = decodeString(1670, -32316);
        cache[5246] = decodeString(1669, 31182);
        cache[5247] = decodeString(1668, -660);
        cache[5248] = decodeString(1659, -20886);
        cache[5249] = decodeString(1658, 6084);
        cache[5250] = decodeString(1657, -20901);
        cache[5251] = decodeString(1656, -25567);
        cache[5252] = decodeString(1663, -21909);
        cache[5253] = decodeString(1662, 9380);
        cache[5254] = decodeString(1661, -16298);
        cache[5255] = decodeString(1660, -19854);
        cache[5256] = decodeString(1651, 17608);
        cache[5257] = decodeString(1650, -29754);
        cache[5258] = decodeString(1649, 10611);
        cache[5259] = decodeString(1648, -23706);
        cache[5260] = decodeString(1655, 18421);
        cache[5261] = decodeString(1654, 4396);
        cache[5262] = decodeString(1653, 5813);
        cache[5263] = decodeString(1652, 13999);
        cache[5264] = decodeString(1643, -15999);
        cache[5265] = decodeString(1642, -20692);
        cache[5266] = decodeString(1641, 24473);
        cache[5267] = decodeString(1640, 7751);
        cache[5268] = decodeString(1647, 9872);
        cache[5269] = decodeString(1646, -15260);
        cache[5270] = decodeString(1645, -1731);
        cache[5271] = decodeString(1644, -13318);
        cache[5272] = decodeString(1635, 29412);
        cache[5273] = decodeString(1634, 8896);
        cache[5274] = decodeString(1633, -30558);
        cache[5275] = decodeString(1632, 7930);
        cache[5276] = decodeString(1639, -5689);
        cache[5277] = decodeString(1638, 18423);
        cache[5278] = decodeString(1637, 21178);
        cache[5279] = decodeString(1636, 100);
        cache[5280] = decodeString(1627, 29486);
        cache[5281] = decodeString(1626, 24665);
        cache[5282] = decodeString(1625, -3524);
        cache[5283] = decodeString(1624, 28967);
        cache[5284] = decodeString(1631, -20983);
        cache[5285] = decodeString(1630, 19417);
        cache[5286] = decodeString(1629, -3246);
        cache[5287] = decodeString(1628, 2321);
        cache[5288] = decodeString(1619, -2324);
        cache[5289] = decodeString(1618, 22065);
        cache[5290] = decodeString(1617, 18537);
        cache[5291] = decodeString(1616, 23644);
        cache[5292] = decodeString(1623, 12737);
        cache[5293] = decodeString(1622, 15226);
        cache[5294] = decodeString(1621, -11739);
        cache[5295] = decodeString(1620, -30514);
        cache[5296] = decodeString(1611, -1058);
        cache[5297] = decodeString(1610, 19109);
        cache[5298] = decodeString(1609, -28001);
        cache[5299] = decodeString(1608, -22295);
        cache[5300] = decodeString(1615, -28878);
        cache[5301] = decodeString(1614, 12761);
        cache[5302] = decodeString(1613, 4555);
        cache[5303] = decodeString(1612, -32302);
        cache[5304] = decodeString(1603, -26885);
        cache[5305] = decodeString(1602, -10431);
        cache[5306] = decodeString(1601, -20524);
        cache[5307] = decodeString(1600, -19715);
        cache[5308] = decodeString(1607, -15087);
        cache[5309] = decodeString(1606, 8005);
        cache[5310] = decodeString(1605, -7732);
        cache[5311] = decodeString(1604, -25979);
        cache[5312] = decodeString(1595, 6914);
        cache[5313] = decodeString(1594, 6352);
        cache[5314] = decodeString(1593, -14215);
        cache[5315] = decodeString(1592, -8869);
        cache[5316] = decodeString(1599, 31265);
        cache[5317] = decodeString(1598, 16416);
        cache[5318] = decodeString(1597, 23579);
        cache[5319] = decodeString(1596, -7174);
        cache[5320] = decodeString(1587, 9732);
        cache[5321] = decodeString(1586, 17092);
        cache[5322] = decodeString(1585, -31566);
        cache[5323] = decodeString(1584, 692);
        cache[5324] = decodeString(1591, -14496);
        cache[5325] = decodeString(1590, -10992);
        cache[5326] = decodeString(1589, 29368);
        cache[5327] = decodeString(1588, 31058);
        cache[5328] = decodeString(1579, -26368);
        cache[5329] = decodeString(1578, -25405);
        cache[5330] = decodeString(1577, -19719);
        cache[5331] = decodeString(1576, -1635);
        cache[5332] = decodeString(1583, 16295);
        cache[5333] = decodeString(1582, 16187);
        cache[5334] = decodeString(1581, -19344);
        cache[5335] = decodeString(1580, 12451);
        cache[5336] = decodeString(1571, -15011);
        cache[5337] = decodeString(1570, 31947);
        cache[5338] = decodeString(1569, 30676);
        cache[5339] = decodeString(1568, 13416);
        cache[5340] = decodeString(1575, 16033);
        cache[5341] = decodeString(1574, -31805);
        cache[5342] = decodeString(1573, 15536);
        cache[5343] = decodeString(1572, -3888);
        cache[5344] = decodeString(1563, 8864);
        cache[5345] = decodeString(1562, -27075);
        cache[5346] = decodeString(1561, -10020);
        cache[5347] = decodeString(1560, 17093);
        cache[5348] = decodeString(1567, -26619);
        cache[5349] = decodeString(1566, 18991);
        cache[5350] = decodeString(1565, 23664);
        cache[5351] = decodeString(1564, 11093);
        cache[5352] = decodeString(1555, 1354);
        cache[5353] = decodeString(1554, -5137);
        cache[5354] = decodeString(1553, -31584);
        cache[5355] = decodeString(1552, 12118);
        cache[5356] = decodeString(1559, -4378);
        cache[5357] = decodeString(1558, 4279);
        cache[5358] = decodeString(1557, -30358);
        cache[5359] = decodeString(1556, -24105);
        cache[5360] = decodeString(1547, 19172);
        cache[5361] = decodeString(1546, 12797);
        cache[5362] = decodeString(1545, 24649);
        cache[5363] = decodeString(1544, -6297);
        cache[5364] = decodeString(1551, -26102);
        cache[5365] = decodeString(1550, 16029);
        cache[5366] = decodeString(1549, -22799);
        cache[5367] = decodeString(1548, -13942);
        cache[5368] = decodeString(1539, 5838);
        cache[5369] = decodeString(1538, 16874);
        cache[5370] = decodeString(1537, -5462);
        cache[5371] = decodeString(1536, 1667);
        cache[5372] = decodeString(1543, 6867);
        cache[5373] = decodeString(1542, 29227);
        cache[5374] = decodeString(1541, -15521);
        cache[5375] = decodeString(1540, 24428);
        cache[5376] = decodeString(2043, 5730);
        cache[5377] = decodeString(2042, 27028);
        cache[5378] = decodeString(2041, -21381);
        cache[5379] = decodeString(2040, -6767);
        cache[5380] = decodeString(2047, -9629);
        cache[5381] = decodeString(2046, 3330);
        cache[5382] = decodeString(2045, 1020);
        cache[5383] = decodeString(2044, 10816);
        cache[5384] = decodeString(2035, -27373);
        cache[5385] = decodeString(2034, 30230);
        cache[5386] = decodeString(2033, 10660);
        cache[5387] = decodeString(2032, 22640);
        cache[5388] = decodeString(2039, -27139);
        cache[5389] = decodeString(2038, 8428);
        cache[5390] = decodeString(2037, 21968);
        cache[5391] = decodeString(2036, -6504);
        cache[5392] = decodeString(2027, -15077);
        cache[5393] = decodeString(2026, -10912);
        cache[5394] = decodeString(2025, 6897);
        cache[5395] = decodeString(2024, 31034);
        cache[5396] = decodeString(2031, 5419);
        cache[5397] = decodeString(2030, -32596);
        cache[5398] = decodeString(2029, 26639);
        cache[5399] = decodeString(2028, 6560);
        cache[5400] = decodeString(2019, -4418);
        cache[5401] = decodeString(2018, -7187);
        cache[5402] = decodeString(2017, -31924);
        cache[5403] = decodeString(2016, -20031);
        cache[5404] = decodeString(2023, 11333);
        cache[5405] = decodeString(2022, 17451);
        cache[5406] = decodeString(2021, 10567);
        cache[5407] = decodeString(2020, 3902);
        cache[5408] = decodeString(2011, 1502);
        cache[5409] = decodeString(2010, -9549);
        cache[5410] = decodeString(2009, 5459);
        cache[5411] = decodeString(2008, 28853);
        cache[5412] = decodeString(2015, 315);
        cache[5413] = decodeString(2014, 765);
        cache[5414] = decodeString(2013, 31493);
        cache[5415] = decodeString(2012, -23508);
        cache[5416] = decodeString(2003, 30968);
        cache[5417] = decodeString(2002, 14603);
        cache[5418] = decodeString(2001, -3299);
        cache[5419] = decodeString(2000, -32621);
        cache[5420] = decodeString(2007, 5335);
        cache[5421] = decodeString(2006, -31972);
        cache[5422] = decodeString(2005, 24650);
        cache[5423] = decodeString(2004, 9876);
        cache[5424] = decodeString(1995, -26315);
        cache[5425] = decodeString(1994, -13386);
        cache[5426] = decodeString(1993, 19678);
        cache[5427] = decodeString(1992, -23751);
        cache[5428] = decodeString(1999, -25944);
        cache[5429] = decodeString(1998, 5790);
        cache[5430] = decodeString(1997, -5364);
        cache[5431] = decodeString(1996, -805);
        cache[5432] = decodeString(1987, 8259);
        cache[5433] = decodeString(1986, 12731);
        cache[5434] = decodeString(1985, 20907);
        cache[5435] = decodeString(1984, -18067);
        cache[5436] = decodeString(1991, 11180);
        cache[5437] = decodeString(1990, 19296);
        cache[5438] = decodeString(1989, -10579);
        cache[5439] = decodeString(1988, -22125);
        cache[5440] = decodeString(1979, 3991);
        cache[5441] = decodeString(1978, -23395);
        cache[5442] = decodeString(1977, -25623);
        cache[5443] = decodeString(1976, -4097);
        cache[5444] = decodeString(1983, 14747);
        cache[5445] = decodeString(1982, -25925);
        cache[5446] = decodeString(1981, -25252);
        cache[5447] = decodeString(1980, 18308);
        cache[5448] = decodeString(1971, -5831);
        cache[5449] = decodeString(1970, -18853);
        cache[5450] = decodeString(1969, -26155);
        cache[5451] = decodeString(1968, 30331);
        cache[5452] = decodeString(1975, 24572);
        cache[5453] = decodeString(1974, -10572);
        cache[5454] = decodeString(1973, 31985);
        cache[5455] = decodeString(1972, 13492);
        cache[5456] = decodeString(1963, 9001);
        cache[5457] = decodeString(1962, -15251);
        cache[5458] = decodeString(1961, -28113);
        cache[5459] = decodeString(1960, 11540);
        cache[5460] = decodeString(1967, -16006);
        cache[5461] = decodeString(1966, -4381);
        cache[5462] = decodeString(1965, 8528);
        cache[5463] = decodeString(1964, 26935);
        cache[5464] = decodeString(1955, -25139);
        cache[5465] = decodeString(1954, 19981);
        cache[5466] = decodeString(1953, 10516);
        cache[5467] = decodeString(1952, -23588);
        cache[5468] = decodeString(1959, 7211);
        cache[5469] = decodeString(1958, -15413);
        cache[5470] = decodeString(1957, 21165);
        cache[5471] = decodeString(1956, 3502);
        cache[5472] = decodeString(1947, -14197);
        cache[5473] = decodeString(1946, -9744);
        cache[5474] = decodeString(1945, 29898);
        cache[5475] = decodeString(1944, 14492);
        cache[5476] = decodeString(1951, -21817);
        cache[5477] = decodeString(1950, 28318);
        cache[5478] = decodeString(1949, -20108);
        cache[5479] = decodeString(1948, -3441);
        cache[5480] = decodeString(1939, -4588);
        cache[5481] = decodeString(1938, 19726);
        cache[5482] = decodeString(1937, 17481);
        cache[5483] = decodeString(1936, -8577);
        cache[5484] = decodeString(1943, 30726);
        cache[5485] = decodeString(1942, -15929);
        cache[5486] = decodeString(1941, 15806);
        cache[5487] = decodeString(1940, -11883);
        cache[5488] = decodeString(1931, 23817);
        cache[5489] = decodeString(1930, 15096);
        cache[5490] = decodeString(1929, -29027);
        cache[5491] = decodeString(1928, 10963);
        cache[5492] = decodeString(1935, 8618);
        cache[5493] = decodeString(1934, 20371);
        cache[5494] = decodeString(1933, 7025);
        cache[5495] = decodeString(1932, -3938);
        cache[5496] = decodeString(1923, -12067);
        cache[5497] = decodeString(1922, -1667);
        cache[5498] = decodeString(1921, -11116);
        cache[5499] = decodeString(1920, 19117);
        cache[5500] = decodeString(1927, 22935);
        cache[5501] = decodeString(1926, 31897);
        cache[5502] = decodeString(1925, -2812);
        cache[5503] = decodeString(1924, -12029);
        cache[5504] = decodeString(1915, 26327);
        cache[5505] = decodeString(1914, -14785);
        cache[5506] = decodeString(1913, 27683);
        cache[5507] = decodeString(1912, -4653);
        cache[5508] = decodeString(1919, 23984);
        cache[5509] = decodeString(1918, -13937);
        cache[5510] = decodeString(1917, -23747);
        cache[5511] = decodeString(1916, -5482);
        cache[5512] = decodeString(1907, 30816);
        cache[5513] = decodeString(1906, -19456);
        cache[5514] = decodeString(1905, 14141);
        cache[5515] = decodeString(1904, -24833);
        cache[5516] = decodeString(1911, 6881);
        cache[5517] = decodeString(1910, 8497);
        cache[5518] = decodeString(1909, -8531);
        cache[5519] = decodeString(1908, -3951);
        cache[5520] = decodeString(1899, -30182);
        cache[5521] = decodeString(1898, -31961);
        cache[5522] = decodeString(1897, 22034);
        cache[5523] = decodeString(1896, -28466);
        cache[5524] = decodeString(1903, 15106);
        cache[5525] = decodeString(1902, 18400);
        cache[5526] = decodeString(1901, 30738);
        cache[5527] = decodeString(1900, 31295);
        cache[5528] = decodeString(1891, 15504);
        cache[5529] = decodeString(1890, -2537);
        cache[5530] = decodeString(1889, -8436);
        cache[5531] = decodeString(1888, -4862);
        cache[5532] = decodeString(1895, 23182);
        cache[5533] = decodeString(1894, -7844);
        cache[5534] = decodeString(1893, -11205);
        cache[5535] = decodeString(1892, -23539);
        cache[5536] = decodeString(1883, -2440);
        cache[5537] = decodeString(1882, 6430);
        cache[5538] = decodeString(1881, 2905);
        cache[5539] = decodeString(1880, -29101);
        cache[5540] = decodeString(1887, 7770);
        cache[5541] = decodeString(1886, -21334);
        cache[5542] = decodeString(1885, -26019);
        cache[5543] = decodeString(1884, -32337);
        cache[5544] = decodeString(1875, 16231);
        cache[5545] = decodeString(1874, -23721);
        cache[5546] = decodeString(1873, 1639);
        cache[5547] = decodeString(1872, -1225);
        cache[5548] = decodeString(1879, 31297);
        cache[5549] = decodeString(1878, -1759);
        cache[5550] = decodeString(1877, -26284);
        cache[5551] = decodeString(1876, 20290);
        cache[5552] = decodeString(1867, -23548);
    }


  private static Class loadClass(long key, long seed) {
    int n = decodeString(key, seed);
    Object o = cache[n];
    try {
      if (o instanceof String) {
        Class<?> t = Class.forName(decodedStrings[n]);
        cache[n] = t;
        return t;
      }
    } catch (Exception e) {
      throw new RuntimeException(e.toString());
    }
    return (Class<?>) o;
  }

  private static Field findDeclaredField(Class<?> declaringClass, String name, Class<?> requestedType) {
    for (Field f : declaringClass.getDeclaredFields()) {
      if (f.getName().equals(name) && f.getType() == requestedType)
        return f;
    }
    return null;
  }

  private static Field findField(Class<?> declaringClass, String name, Class<?> requestedType) {
    Field f = findDeclaredField(declaringClass, name, requestedType);
    if (f != null)
      return f;
    Class<?>[] ifcs = declaringClass.getInterfaces();
    if (ifcs != null) {
      for (int i = 0; i < ifcs.length; i++) {
        f = findField(ifcs[i], name, requestedType);
        if (f != null)
          return f;
      }
    }
    return null;
  }

  public static Field resolveField(long key, long seed) {
    int n = decodeString(key, seed);
    Object o = cache[n];
    if (o instanceof String) {
      // Entry: declaring class key, field name and field type key, separated by '\b'; keys are base 36.
      int i, beginIndex, endIndex;
      String s = decodedStrings[n];
      endIndex = s.indexOf('\b');
      Class<?> declaringClass = loadClass(Long.parseLong(s.substring(0, endIndex), 36 /*MAX_RADIX*/), 0L);
      // Read the field name
      endIndex = s.indexOf('\b', beginIndex = endIndex + 1);
      String name = s.substring(beginIndex, endIndex);
      beginIndex = endIndex + 1;
      // Read the field type
      Class<?> requestedType = loadClass(Long.parseLong(s.substring(beginIndex), 36 /*MAX_RADIX*/), 0L);

      for (Class<?> cl = declaringClass; ; ) {
        // Search declaredField.
        Field f = findDeclaredField(cl, name, requestedType);
        if (f != null) {
          cache[n] = f;
          return f;
        }

        // Search the interfaces and their superinterfaces.
        Class<?>[] ifcs = cl.getInterfaces();
        if (ifcs != null) {
          for (i = 0; i < ifcs.length; i++) {
            f = findField(ifcs[i], name, requestedType);
            if (f != null) {
              cache[n] = f;
              return f;
            }
          }
        }

        if (cl.getName().equals("java.lang.Object"))
          break;
        cl = cl.getSuperclass();
        // A type without a superclass continues with the class stored under a fixed key.
        if (cl == null)
          cl = loadClass(130597089200063L, 0L);
      }

      // All search attempts failed; throw the NoSuchFieldException
      StringBuffer buffer = new StringBuffer();
      buffer.append("NoSuchFieldException in ")
        .append(declaringClass.getName()).append(' ')
        .append(requestedType.getName()).append(' ')
        .append(name);
      throw new RuntimeException(buffer.toString());
    }
    return (Field) o;
  }

  private static Method findDeclaredMethod(Class<?> declaringClass, String name, Class<?> returnType, int parameterCount, Class<?>[] parameterTypes) {
    for (Method m : declaringClass.getDeclaredMethods()) {
      if (m.getName().equals(name) && m.getReturnType() == returnType) {
        Class<?>[] mParams = m.getParameterTypes();
        if (mParams.length == parameterCount) {
          // Check to see if the parameter types are correct.
          boolean correctParameterTypes = true;
          for (int i = 0; i < parameterCount; i++)
            if (mParams[i] != parameterTypes[i]) {
              correctParameterTypes = false;
              break;
            }
          if (correctParameterTypes)
            return m;
        }
      }
    }
    return null;
  }

  private static Method findMethod(Class<?> declaringClass, String name, Class<?> returnType, int parameterCount, Class<?>[] parameterTypes) {
    Method m = findDeclaredMethod(declaringClass, name, returnType, parameterCount, parameterTypes);
    if (m != null)
      return m;
    Class<?>[] ifcs = declaringClass.getInterfaces();
    if (ifcs != null) {
      for (int i = 0; i < ifcs.length; i++) {
        m = findMethod(ifcs[i], name, returnType, parameterCount, parameterTypes);
        if (m != null)
          return m;
      }
    }
    return null;
  }

  public static Method resolveMethod(long key, long seed) {
    int n = decodeString(key, seed);
    Object o = cache[n];
    if (o instanceof String) {
      // Entry: declaring class key, method name, parameter type keys and return type key,
      // each followed by '\b'; keys are base 36.
      int i, beginIndex, endIndex;
      String s = decodedStrings[n];
      endIndex = s.indexOf('\b');
      Class<?> declaringClass = loadClass(Long.parseLong(s.substring(0, endIndex), 36 /*MAX_RADIX*/), 0L);
      // Read the method name
      endIndex = s.indexOf('\b', beginIndex = endIndex + 1);
      String name = s.substring(beginIndex, endIndex);

      // Count the type tokens after the name.
      int tokenCount = -1;
      int scanIndex = endIndex;
      do {
        tokenCount++;
        scanIndex++;
      } while ((scanIndex = s.indexOf('\b', scanIndex)) > -1);

      Class<?>[] parameterTypes = new Class<?>[tokenCount - 1];
      Class<?> returnType = null;
      for (beginIndex = endIndex + 1, i = 0; i < tokenCount; i++) {
        endIndex = s.indexOf('\b', beginIndex);
        Class<?> type = loadClass(Long.parseLong(s.substring(beginIndex, endIndex), 36 /*MAX_RADIX*/), 0L);
        if (i < tokenCount - 1)
          parameterTypes[i] = type;
        else
          returnType = type;
        beginIndex = endIndex + 1;
      }

      Class<?> cl = declaringClass;
      for (; ; ) {
        Method m = findDeclaredMethod(cl, name, returnType, parameterTypes.length, parameterTypes);
        if (m != null) {
          cache[n] = m;
          return m;
        }
        if (cl.getName().equals("java.lang.Object")) {
          break;
        }
        cl = cl.getSuperclass();
        if (cl == null) {
          loadClass(130597089200063L, 0L);
          break;
        }
      }

      for (cl = declaringClass; ; ) {
        // Search the interfaces and their superinterfaces.
        Class<?>[] ifcs = cl.getInterfaces();
        if (ifcs != null) {
          for (i = 0; i < ifcs.length; i++) {
            Method m = findMethod(ifcs[i], name, returnType, parameterTypes.length, parameterTypes);
            if (m != null) {
              cache[n] = m;
              return m;
            }
          }
        }
        if (cl.getName().equals("java.lang.Object"))
          break;
        cl = cl.getSuperclass();
        // A type without a superclass continues with the class stored under a fixed key.
        if (cl == null) {
          cl = loadClass(130597089200063L, 0L);
        }
      }

      // All search attempts failed; throw the NoSuchMethodException
      StringBuffer buffer = new StringBuffer();
      buffer.append("NoSuchMethodException in ")
        .append(declaringClass.getName()).append(' ')
        .append(returnType.getName()).append(' ')
        .append(name).append('(');
      for (i = 0; i < parameterTypes.length;) {
        buffer.append(parameterTypes[i].getName());
        if (++i < parameterTypes.length)
          buffer.append(", ");
      }
      buffer.append(')');
      throw new RuntimeException(buffer.toString());
    }
    return (Method) o;
  }

  public static Object[] packArgs(Object arg0) {
    return new Object[]{arg0};
  }

  public static Object[] packArgs(long arg0) {
    return new Object[]{arg0};
  }

  public static Object[] packArgs(long arg0, Object arg1) {
    return new Object[]{arg0, arg1};
  }

  public static Object[] noArgs() {
    return new Object[]{};
  }

  public static Object[] packArgs(Object arg0, long arg1, Object arg2, Object arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(int arg0) {
    return new Object[]{arg0};
  }

  public static Object[] packArgs(int arg0, short arg1, char arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(Object arg0, Object arg1, int arg2, short arg3, Object arg4, char arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(Object arg0, long arg1) {
    return new Object[]{arg0, arg1};
  }

  public static Object[] packArgs(int arg0, short arg1, Object arg2, char arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(Object arg0, Object arg1, long arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(Object arg0, Object arg1, long arg2, boolean arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(long arg0, Object arg1, Object arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(Object arg0, Object arg1, long arg2, Object arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(int arg0, short arg1, Object arg2, char arg3, Object arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(boolean arg0, boolean arg1) {
    return new Object[]{arg0, arg1};
  }

  public static Object[] packArgs(long arg0, boolean arg1) {
    return new Object[]{arg0, arg1};
  }

  public static Object[] packArgs(int arg0, Object arg1, short arg2, char arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(Object arg0, long arg1, boolean arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(Object arg0, int arg1, short arg2, char arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(Object arg0, Object arg1, int arg2, short arg3, char arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(Object arg0, long arg1, Object arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(boolean arg0, long arg1) {
    return new Object[]{arg0, arg1};
  }

  public static Object[] packArgs(int arg0, short arg1, char arg2, Object arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(int arg0, Object arg1, Object arg2, Object arg3, short arg4, char arg5, Object arg6) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
  }

  public static Object[] packArgs(Object arg0, Object arg1) {
    return new Object[]{arg0, arg1};
  }

  public static Object[] packArgs(Object arg0, Object arg1, Object arg2, long arg3, Object arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(Object arg0, Object arg1, Object arg2, long arg3, boolean arg4, long arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(Object arg0, int arg1, Object arg2, short arg3, char arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(boolean arg0) {
    return new Object[]{arg0};
  }

  public static Object[] packArgs(Object arg0, Object arg1, long arg2, Object arg3, Object arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(boolean arg0, long arg1, boolean arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(int arg0, boolean arg1, boolean arg2, short arg3, char arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(Object arg0, boolean arg1, Object arg2, long arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(int arg0, Object arg1, short arg2, char arg3, boolean arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(Object arg0, long arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(int arg0, Object arg1, Object arg2, short arg3, char arg4, Object arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(int arg0, Object arg1, Object arg2, short arg3, char arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(Object arg0, Object arg1, int arg2, Object arg3, long arg4, long arg5, Object arg6) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
  }

  public static Object[] packArgs(Object arg0, Object arg1, int arg2, Object arg3, long arg4, Object arg5, Object arg6, long arg7) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7};
  }

  public static Object[] packArgs(long arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, long arg7, boolean arg8) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8};
  }

  public static Object[] packLongPair(long arg0, long arg1) {
    return new Object[]{arg0, arg1};
  }

  public static Object[] packArgs(long arg0, Object arg1, Object arg2, Object arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(int arg0, boolean arg1, short arg2, char arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(Object arg0, boolean arg1) {
    return new Object[]{arg0, arg1};
  }

  public static Object[] packArgs(Object arg0, int arg1, Object arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(Object arg0, int arg1, short arg2, Object arg3, Object arg4, char arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(long arg0, Object arg1, long arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(int arg0, short arg1, char arg2, Object arg3, Object arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(int arg0, Object arg1, short arg2, Object arg3, char arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(long arg0, Object arg1, boolean arg2, boolean arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(Object arg0, boolean arg1, long arg2, boolean arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(Object arg0, boolean arg1, long arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(long arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(boolean arg0, long arg1, Object arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(int arg0, int arg1) {
    return new Object[]{arg0, arg1};
  }

  public static Object[] packArgs(Object arg0, long arg1, boolean arg2, boolean arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(Object arg0, int arg1, short arg2, Object arg3, char arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(int arg0, Object arg1, short arg2, char arg3, Object arg4, Object arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(Object arg0, Object arg1, long arg2, Object arg3, Object arg4, Object arg5, Object arg6, long arg7, boolean arg8) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8};
  }

  public static Object[] packArgs(Object arg0, Object arg1, long arg2, int arg3, Object arg4, long arg5, Object arg6) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
  }

  public static Object[] packArgs(Object arg0, long arg1, Object arg2, int arg3, Object arg4, long arg5, Object arg6, Object arg7) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7};
  }

  public static Object[] packArgs(Object arg0, Object arg1, long arg2, boolean arg3, Object arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(Object arg0, Object arg1, Object arg2, int arg3, short arg4, Object arg5, Object arg6, Object arg7, char arg8) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8};
  }

  public static Object[] packArgs(Object arg0, Object arg1, int arg2, Object arg3, long arg4, int arg5, long arg6) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
  }

  public static Object[] packArgs(Object arg0, Object arg1, int arg2, Object arg3, long arg4, Object arg5, long arg6) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
  }

  public static Object[] packArgs(Object arg0, int arg1, Object arg2, short arg3, char arg4, Object arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(Object arg0, Object arg1, Object arg2, Object arg3, long arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(Object arg0, Object arg1, Object arg2, long arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(int arg0, Object arg1, Object arg2, short arg3, Object arg4, char arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(Object arg0, Object arg1, Object arg2, long arg3, Object arg4, Object arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(boolean arg0, boolean arg1, boolean arg2, int arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(Object arg0, Object arg1, Object arg2, Object arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(int arg0, Object arg1, short arg2, char arg3, Object arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(int arg0, short arg1, Object arg2, Object arg3, Object arg4, char arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(Object arg0, Object arg1, long arg2, Object arg3, long arg4, Object arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(long arg0, Object arg1, Object arg2, long arg3, long arg4, Object arg5, Object arg6, Object arg7) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7};
  }

  public static Object[] packArgs(Object arg0, long arg1, Object arg2, Object arg3, int arg4, long arg5, Object arg6, Object arg7, Object arg8) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8};
  }

  public static Object[] packArgs(Object arg0, int arg1) {
    return new Object[]{arg0, arg1};
  }

  public static Object[] packArgs(Object arg0, long arg1, long arg2, Object arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(Object arg0, Object arg1, long arg2, Object arg3, Object arg4, Object arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(Object arg0, Object arg1, boolean arg2, Object arg3, Object arg4, long arg5, Object arg6) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
  }

  public static Object[] packArgs(long arg0, boolean arg1, Object arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(Object arg0, boolean arg1, Object arg2, Object arg3, long arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(int arg0, short arg1, Object arg2, Object arg3, char arg4, Object arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(int arg0, short arg1, char arg2, boolean arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(int arg0, long arg1) {
    return new Object[]{arg0, arg1};
  }

  public static Object[] packArgs(int arg0, short arg1, Object arg2, Object arg3, int arg4, boolean arg5, char arg6, boolean arg7) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7};
  }

  public static Object[] packArgs(long arg0, int arg1, Object arg2, short arg3, char arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(int arg0, Object arg1) {
    return new Object[]{arg0, arg1};
  }

  public static Object[] packArgs(Object arg0, int arg1, short arg2, char arg3, Object arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(long arg0, int arg1) {
    return new Object[]{arg0, arg1};
  }

  public static Object[] packArgs(int arg0, short arg1, Object arg2, char arg3, Object arg4, Object arg5, boolean arg6) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
  }

  public static Object[] packArgs(Object arg0, Object arg1, Object arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(Object arg0, long arg1, Object arg2, Object arg3, Object arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(Object arg0, int arg1, Object arg2, Object arg3, short arg4, Object arg5, boolean arg6, char arg7) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7};
  }

  public static Object[] packArgs(long arg0, long arg1, long arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(Object arg0, Object arg1, Object arg2, int arg3, short arg4, char arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(int arg0, short arg1, boolean arg2, char arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(Object arg0, long arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
  }

  public static Object[] packArgs(int arg0, short arg1, Object arg2, char arg3, Object arg4, Object arg5, Object arg6) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
  }

  public static Object[] packArgs(int arg0, short arg1, Object arg2, Object arg3, char arg4, boolean arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(long arg0, Object arg1, Object arg2, Object arg3, Object arg4, int arg5, Object arg6, long arg7) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7};
  }

  public static Object[] packArgs(boolean arg0, boolean arg1, boolean arg2, long arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(int arg0, short arg1, boolean arg2, Object arg3, char arg4, Object arg5, Object arg6) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
  }

  public static Object[] packArgs(int arg0, boolean arg1, short arg2, Object arg3, char arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(int arg0, Object arg1, boolean arg2, short arg3, char arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(Object arg0, Object arg1, boolean arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(Object arg0, long arg1, long arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(Object arg0, int arg1, int arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(Object arg0, Object arg1, Object arg2, boolean arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(Object arg0, boolean arg1, Object arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(Object arg0, Object arg1, Object arg2, Object arg3, boolean arg4, Object arg5, Object arg6, Object arg7, long arg8, Object arg9, Object arg10) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10};
  }

  public static Object[] packArgs(Object arg0, long arg1, Object arg2, boolean arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(Object arg0, int arg1, long arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(Object arg0, Object arg1, boolean arg2, Object arg3, long arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(int arg0, short arg1, Object arg2, Object arg3, char arg4, boolean arg5, Object arg6) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
  }

  public static Object[] packArgs(Object arg0, Object arg1, Object arg2, boolean arg3, long arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(Object arg0, Object arg1, boolean arg2, Object arg3, long arg4, Object arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(long arg0, Object arg1, boolean arg2, Object arg3, boolean arg4, Object arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(int arg0, Object arg1, short arg2, char arg3, boolean arg4, Object arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(long arg0, Object arg1, boolean arg2, Object arg3, Object arg4, boolean arg5, Object arg6) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
  }

  public static Object[] packArgs(int arg0, short arg1, char arg2, long arg3, Object arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(Object arg0, int arg1, Object arg2, short arg3, char arg4, Object arg5, int arg6, Object arg7, long arg8) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8};
  }

  public static Object[] packArgs(Object arg0, long arg1, int arg2, Object arg3, long arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(boolean arg0, Object arg1, Object arg2, long arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(int arg0, Object arg1, short arg2, Object arg3, Object arg4, char arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(Object arg0, Object arg1, Object arg2, Object arg3, int arg4, short arg5, Object arg6, char arg7, Object arg8, boolean arg9) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9};
  }


  public static Object[] packArgs(int first, Object second, Object third, short fourth, char fifth, Object sixth, Object seventh, Object eighth) {
    return new Object[] {first, second, third, fourth, fifth, sixth, seventh, eighth};
  }

  public static Object[] packArgs(Object first, Object second, Object third, Object fourth, boolean fifth, long sixth) {
    return new Object[] {first, second, third, fourth, fifth, sixth};
  }

  public static Object[] packArgs(Object first, Object second, int third, int fourth, long fifth, boolean sixth, Object seventh) {
    return new Object[] {first, second, third, fourth, fifth, sixth, seventh};
  }

  public static Object[] packArgs(int first, short second, Object third, Object fourth, char fifth) {
    return new Object[] {first, second, third, fourth, fifth};
  }

  public static Object[] packArgs(Object first, Object second, Object third, Object fourth, int fifth, boolean sixth, Object seventh) {
    return new Object[] {first, second, third, fourth, fifth, sixth, seventh};
  }

  public static Object[] packArgs(Object first, int second, short third, char fourth, char fifth) {
    return new Object[] {first, second, third, fourth, fifth};
  }

  public static Object[] packArgs(long first, Object second, int third, int fourth) {
    return new Object[] {first, second, third, fourth};
  }

  public static Object[] packArgs(long first, Object second, int third) {
    return new Object[] {first, second, third};
  }

  public static Object[] packArgs(char first, long second) {
    return new Object[] {first, second};
  }

  public static Object[] packArgs(Object first, Object second, int third, int fourth, int fifth, int sixth) {
    return new Object[] {first, second, third, fourth, fifth, sixth};
  }

  public static Object[] packArgs(Object first, int second, Object third, int fourth, int fifth) {
    return new Object[] {first, second, third, fourth, fifth};
  }

  public static Object[] packArgs(Object first, int second, short third, char fourth, int fifth) {
    return new Object[] {first, second, third, fourth, fifth};
  }

  public static Object[] packArgs(Object first, byte second) {
    return new Object[] {first, second};
  }

  public static Object[] packArgs(Object first, int second, int third, byte fourth) {
    return new Object[] {first, second, third, fourth};
  }

  public static Object[] packArgs(Object first, long second, int third, int fourth) {
    return new Object[] {first, second, third, fourth};
  }

  public static Object[] packArgs(int first, Object second, short third, int fourth, char fifth, int sixth) {
    return new Object[] {first, second, third, fourth, fifth, sixth};
  }

  public static Object[] packArgs(Object first, int second, int third, int fourth, short fifth, char sixth) {
    return new Object[] {first, second, third, fourth, fifth, sixth};
  }

  public static Object[] packArgs(int first, long second, Object third) {
    return new Object[] {first, second, third};
  }

  public static Object[] packArgs(Object first, Object second, int third, short fourth, char fifth, Object sixth) {
    return new Object[] {first, second, third, fourth, fifth, sixth};
  }

  public static Object[] packArgs(long first, int second, Object third) {
    return new Object[] {first, second, third};
  }

  public static Object[] packArgs(int first, short second, int third, Object fourth, char fifth) {
    return new Object[] {first, second, third, fourth, fifth};
  }

  public static Object[] packArgs(Object first, int second, short third, int fourth, char fifth) {
    return new Object[] {first, second, third, fourth, fifth};
  }

  public static Object[] packArgs(int first, int second, short third, char fourth) {
    return new Object[] {first, second, third, fourth};
  }

  public static Object[] packArgs(int first, Object second, Object third) {
    return new Object[] {first, second, third};
  }

  public static Object[] packArgs(boolean first, int second, short third, char fourth) {
    return new Object[] {first, second, third, fourth};
  }

  public static Object[] packArgs(int first, Object second, Object third, boolean fourth, short fifth, char sixth) {
    return new Object[] {first, second, third, fourth, fifth, sixth};
  }

  public static Object[] packArgs(int first, Object second, int third, int fourth, short fifth, char sixth) {
    return new Object[] {first, second, third, fourth, fifth, sixth};
  }

  public static Object[] packArgs(long first, boolean second, boolean third) {
    return new Object[] {first, second, third};
  }

  public static Object[] packArgs(int first, Object second, long third, Object fourth) {
    return new Object[] {first, second, third, fourth};
  }

  public static Object[] packArgs(int first, int second, int third, int fourth, short fifth, Object sixth, char seventh) {
    return new Object[] {first, second, third, fourth, fifth, sixth, seventh};
  }

  public static Object[] packArgs(int first, Object second, Object third, Object fourth, int fifth, long sixth, Object seventh) {
    return new Object[] {first, second, third, fourth, fifth, sixth, seventh};
  }

  public static Object[] packArgs(int first, Object second, int third, Object fourth, Object fifth, short sixth, char seventh) {
    return new Object[] {first, second, third, fourth, fifth, sixth, seventh};
  }

  public static Object[] packArgs(long first, int second, int third, Object fourth) {
    return new Object[] {first, second, third, fourth};
  }

  public static Object[] packArgs(int first, int second, Object third, long fourth, Object fifth) {
    return new Object[] {first, second, third, fourth, fifth};
  }

  public static Object[] packArgs(long first, int second, Object third, Object fourth) {
    return new Object[] {first, second, third, fourth};
  }

  public static Object[] packArgs(int first, int second, Object third, int fourth, short fifth, char sixth) {
    return new Object[] {first, second, third, fourth, fifth, sixth};
  }

  public static Object[] packArgs(int first, int second, short third, char fourth, Object fifth, int sixth) {
    return new Object[] {first, second, third, fourth, fifth, sixth};
  }

  public static Object[] packArgs(int first, long second, int third, int fourth, Object fifth) {
    return new Object[] {first, second, third, fourth, fifth};
  }

  public static Object[] packArgs(int first, Object second, int third, Object fourth, short fifth, char sixth) {
    return new Object[] {first, second, third, fourth, fifth, sixth};
  }

  public static Object[] packArgs(int first, int second, int third, int fourth, short fifth, char sixth) {
    return new Object[] {first, second, third, fourth, fifth, sixth};
  }

  public static Object[] packArgs(int first, short second, char third, int fourth) {
    return new Object[] {first, second, third, fourth};
  }

  public static Object[] packArgs(int first, int second, int third, Object fourth) {
    return new Object[] {first, second, third, fourth};
  }

  public static Object[] packArgs(long first, char second) {
    return new Object[] {first, second};
  }

  public static Object[] packArgs(int first, int second, long third) {
    return new Object[] {first, second, third};
  }

  public static Object[] packArgs(boolean first, Object second, long third) {
    return new Object[] {first, second, third};
  }

  public static Object[] packArgs(int first, short second, boolean third, char fourth, int fifth) {
    return new Object[] {first, second, third, fourth, fifth};
  }

  public static Object[] packArgs(boolean first, int second, long third, Object fourth) {
    return new Object[] {first, second, third, fourth};
  }

  public static Object[] packArgs(int first, Object second, int third) {
    return new Object[] {first, second, third};
  }

  public static Object[] packArgs(Object first, long second, int third) {
    return new Object[] {first, second, third};
  }

  public static Object[] packArgs(Object first, long second, Object third, int fourth) {
    return new Object[] {first, second, third, fourth};
  }

  public static Object[] packArgs(Object first, Object second, int third, long fourth) {
    return new Object[] {first, second, third, fourth};
  }

  public static Object[] packArgs(Object first, byte second, long third) {
    return new Object[] {first, second, third};
  }

  public static Object[] packArgs(boolean first, long second, int third, Object fourth, int fifth, int sixth, byte seventh) {
    return new Object[] {first, second, third, fourth, fifth, sixth, seventh};
  }

  public static Object[] packArgs(boolean first, int second, long third) {
    return new Object[] {first, second, third};
  }

  public static Object[] packArgs(Object first, int second, int third, long fourth) {
    return new Object[] {first, second, third, fourth};
  }

  public static Object[] packArgs(int first, short second, byte third, char fourth) {
    return new Object[] {first, second, third, fourth};
  }

  public static Object[] packArgs(int first, short second, Object third, int fourth, char fifth) {
    return new Object[] {first, second, third, fourth, fifth};
  }

  public static Object[] packArgs(int first, int second, int third) {
    return new Object[] {first, second, third};
  }

  public static Object[] packArgs(Object first, int second, Object third, long fourth) {
    return new Object[] {first, second, third, fourth};
  }

  public static Object[] packArgs(long first, Object second, int third, short fourth, char fifth, int sixth) {
    return new Object[] {first, second, third, fourth, fifth, sixth};
  }

  public static Object[] packArgs(Object first, int second, int third, long fourth, Object fifth) {
    return new Object[] {first, second, third, fourth, fifth};
  }

  public static Object[] packArgs(Object first, int second, long third, int fourth) {
    return new Object[] {first, second, third, fourth};
  }

  public static Object[] packArgs(Object first, int second, int third, Object fourth, long fifth, int sixth) {
    return new Object[] {first, second, third, fourth, fifth, sixth};
  }

  public static Object[] packArgs(Object first, char second, long third) {
    return new Object[] {first, second, third};
  }

  public static Object[] packArgs(int first, Object second, Object third, Object fourth) {
    return new Object[] {first, second, third, fourth};
  }

  public static Object[] packArgs(Object first, Object second, Object third, int fourth, boolean fifth, long sixth, Object seventh) {
    return new Object[] {first, second, third, fourth, fifth, sixth, seventh};
  }

  // Decodes the encoded string at the slot derived from index, caching the result.
  private static String decodeString(int index, int key) {
    int slot = (index ^ 0x12fb) & 0xffff;
    if (decodedStrings[slot] == null) {
      char[] chars = encodedStrings[slot].toCharArray();
      int mask = 0;
      switch (chars[0] & 0xff) {
        case 0:
          mask = 106;
          break;
        case 1:
          mask = 23;
          break;
        case 2:
          mask = 193;
          break;
        case 3:
          mask = 137;
          break;
        case 4:
          mask = 116;
          break;
        case 5:
          mask = 200;
          break;
        case 6:
          mask = 51;
          break;
        case 7:
          mask = 99;
          break;
        case 8:
          mask = 89;
          break;
        case 9:
          mask = 230;
          break;
        case 10:
          mask = 111;
          break;
        case 11:
          mask = 92;
          break;
        case 12:
          mask = 98;
          break;
        case 13:
          mask = 91;
          break;
        case 14:
          mask = 201;
          break;
        case 15:
          mask = 109;
          break;
        case 16:
          mask = 134;
          break;
        case 17:
          mask = 60;
          break;
        case 18:
          mask = 140;
          break;
        case 19:
          mask = 213;
          break;
        case 20:
          mask = 196;
          break;
        case 21:
          mask = 150;
          break;
        case 22:
          mask = 21;
          break;
        case 23:
          mask = 90;
          break;
        case 24:
          mask = 76;
          break;
        case 25:
          mask = 152;
          break;
        case 26:
          mask = 130;
          break;
        case 27:
          mask = 252;
          break;
        case 28:
          mask = 253;
          break;
        case 29:
          mask = 209;
          break;
        case 30:
          mask = 163;
          break;
        case 31:
          mask = 205;
          break;
        case 32:
          mask = 88;
          break;
        case 33:
          mask = 237;
          break;
        case 34:
          mask = 114;
          break;
        case 35:
          mask = 177;
          break;
        case 36:
          mask = 133;
          break;
        case 37:
          mask = 126;
          break;
        case 38:
          mask = 77;
          break;
        case 39:
          mask = 1;
          break;
        case 40:
          mask = 160;
          break;
        case 41:
          mask = 236;
          break;
        case 42:
          mask = 41;
          break;
        case 43:
          mask = 123;
          break;
        case 44:
          mask = 94;
          break;
        case 45:
          mask = 11;
          break;
        case 46:
          mask = 174;
          break;
        case 47:
          mask = 69;
          break;
        case 48:
          mask = 35;
          break;
        case 49:
          mask = 37;
          break;
        case 50:
          mask = 189;
          break;
        case 51:
          mask = 197;
          break;
        case 52:
          mask = 25;
          break;
        case 53:
          mask = 251;
          break;
        case 54:
          mask = 183;
          break;
        case 55:
          mask = 64;
          break;
        case 56:
          mask = 124;
          break;
        case 57:
          mask = 242;
          break;
        case 58:
          mask = 220;
          break;
        case 59:
          mask = 28;
          break;
        case 60:
          mask = 113;
          break;
        case 61:
          mask = 16;
          break;
        case 62:
          mask = 162;
          break;
        case 63:
          mask = 184;
          break;
        case 64:
          mask = 127;
          break;
        case 65:
          mask = 17;
          break;
        case 66:
          mask = 222;
          break;
        case 67:
          mask = 173;
          break;
        case 68:
          mask = 157;
          break;
        case 69:
          mask = 74;
          break;
        case 70:
          mask = 254;
          break;
        case 71:
          mask = 145;
          break;
        case 72:
          mask = 178;
          break;
        case 73:
          mask = 219;
          break;
        case 74:
          mask = 198;
          break;
        case 75:
          mask = 241;
          break;
        case 76:
          mask = 166;
          break;
        case 77:
          mask = 93;
          break;
        case 78:
          mask = 84;
          break;
        case 79:
          mask = 71;
          break;
        case 80:
          mask = 204;
          break;
        case 81:
          mask = 81;
          break;
        case 82:
          mask = 211;
          break;
        case 83:
          mask = 26;
          break;
        case 84:
          mask = 5;
          break;
        case 85:
          mask = 8;
          break;
        case 86:
          mask = 247;
          break;
        case 87:
          mask = 108;
          break;
        case 88:
          mask = 32;
          break;
        case 89:
          mask = 179;
          break;
        case 90:
          mask = 182;
          break;
        case 91:
          mask = 243;
          break;
        case 92:
          mask = 102;
          break;
        case 93:
          mask = 125;
          break;
        case 94:
          mask = 131;
          break;
        case 95:
          mask = 235;
          break;
        case 96:
          mask = 226;
          break;
        case 97:
          mask = 228;
          break;
        case 98:
          mask = 115;
          break;
        case 99:
          mask = 0;
          break;
        case 100:
          mask = 53;
          break;
        case 101:
          mask = 202;
          break;
        case 102:
          mask = 15;
          break;
        case 103:
          mask = 191;
          break;
        case 104:
          mask = 248;
          break;
        case 105:
          mask = 203;
          break;
        case 106:
          mask = 175;
          break;
        case 107:
          mask = 214;
          break;
        case 108:
          mask = 3;
          break;
        case 109:
          mask = 148;
          break;
        case 110:
          mask = 210;
          break;
        case 111:
          mask = 72;
          break;
        case 112:
          mask = 154;
          break;
        case 113:
          mask = 103;
          break;
        case 114:
          mask = 57;
          break;
        case 115:
          mask = 255;
          break;
        case 116:
          mask = 118;
          break;
        case 117:
          mask = 233;
          break;
        case 118:
          mask = 75;
          break;
        case 119:
          mask = 105;
          break;
        case 120:
          mask = 50;
          break;
        case 121:
          mask = 86;
          break;
        case 122:
          mask = 232;
          break;
        case 123:
          mask = 80;
          break;
        case 124:
          mask = 31;
          break;
        case 125:
          mask = 95;
          break;
        case 126:
          mask = 250;
          break;
        case 127:
          mask = 216;
          break;
        case 128:
          mask = 190;
          break;
        case 129:
          mask = 249;
          break;
        case 130:
          mask = 13;
          break;
        case 131:
          mask = 56;
          break;
        case 132:
          mask = 54;
          break;
        case 133:
          mask = 87;
          break;
        case 134:
          mask = 33;
          break;
        case 135:
          mask = 44;
          break;
        case 136:
          mask = 181;
          break;
        case 137:
          mask = 34;
          break;
        case 138:
          mask = 112;
          break;
        case 139:
          mask = 218;
          break;
        case 140:
          mask = 245;
          break;
        case 141:
          mask = 192;
          break;
        case 142:
          mask = 185;
          break;
        case 143:
          mask = 2;
          break;
        case 144:
          mask = 70;
          break;
        case 145:
          mask = 149;
          break;
        case 146:
          mask = 119;
          break;
        case 147:
          mask = 161;
          break;
        case 148:
          mask = 194;
          break;
        case 149:
          mask = 78;
          break;
        case 150:
          mask = 58;
          break;
        case 151:
          mask = 67;
          break;
        case 152:
          mask = 104;
          break;
        case 153:
          mask = 47;
          break;
        case 154:
          mask = 212;
          break;
        case 155:
          mask = 164;
          break;
        case 156:
          mask = 52;
          break;
        case 157:
          mask = 121;
          break;
        case 158:
          mask = 49;
          break;
        case 159:
          mask = 20;
          break;
        case 160:
          mask = 239;
          break;
        case 161:
          mask = 12;
          break;
        case 162:
          mask = 30;
          break;
        case 163:
          mask = 79;
          break;
        case 164:
          mask = 156;
          break;
        case 165:
          mask = 97;
          break;
        case 166:
          mask = 224;
          break;
        case 167:
          mask = 96;
          break;
        case 168:
          mask = 36;
          break;
        case 169:
          mask = 208;
          break;
        case 170:
          mask = 199;
          break;
        case 171:
          mask = 246;
          break;
        case 172:
          mask = 244;
          break;
        case 173:
          mask = 135;
          break;
        case 174:
          mask = 170;
          break;
        case 175:
          mask = 128;
          break;
        case 176:
          mask = 65;
          break;
        case 177:
          mask = 29;
          break;
        case 178:
          mask = 139;
          break;
        case 179:
          mask = 147;
          break;
        case 180:
          mask = 168;
          break;
        case 181:
          mask = 62;
          break;
        case 182:
          mask = 24;
          break;
        case 183:
          mask = 165;
          break;
        case 184:
          mask = 38;
          break;
        case 185:
          mask = 7;
          break;
        case 186:
          mask = 14;
          break;
        case 187:
          mask = 48;
          break;
        case 188:
          mask = 83;
          break;
        case 189:
          mask = 19;
          break;
        case 190:
          mask = 195;
          break;
        case 191:
          mask = 73;
          break;
        case 192:
          mask = 46;
          break;
        case 193:
          mask = 55;
          break;
        case 194:
          mask = 68;
          break;
        case 195:
          mask = 59;
          break;
        case 196:
          mask = 171;
          break;
        case 197:
          mask = 120;
          break;
        case 198:
          mask = 132;
          break;
        case 199:
          mask = 186;
          break;
        case 200:
          mask = 227;
          break;
        case 201:
          mask = 142;
          break;
        case 202:
          mask = 45;
          break;
        case 203:
          mask = 153;
          break;
        case 204:
          mask = 122;
          break;
        case 205:
          mask = 6;
          break;
        case 206:
          mask = 129;
          break;
        case 207:
          mask = 159;
          break;
        case 208:
          mask = 138;
          break;
        case 209:
          mask = 22;
          break;
        case 210:
          mask = 42;
          break;
        case 211:
          mask = 217;
          break;
        case 212:
          mask = 167;
          break;
        case 213:
          mask = 117;
          break;
        case 214:
          mask = 63;
          break;
        case 215:
          mask = 82;
          break;
        case 216:
          mask = 100;
          break;
        case 217:
          mask = 27;
          break;
        case 218:
          mask = 158;
          break;
        case 219:
          mask = 66;
          break;
        case 220:
          mask = 9;
          break;
        case 221:
          mask = 240;
          break;
        case 222:
          mask = 207;
          break;
        case 223:
          mask = 85;
          break;
        case 224:
          mask = 10;
          break;
        case 225:
          mask = 229;
          break;
        case 226:
          mask = 143;
          break;
        case 227:
          mask = 155;
          break;
        case 228:
          mask = 169;
          break;
        case 229:
          mask = 188;
          break;
        case 230:
          mask = 40;
          break;
        case 231:
          mask = 101;
          break;
        case 232:
          mask = 172;
          break;
        case 233:
          mask = 215;
          break;
        case 234:
          mask = 18;
          break;
        case 235:
          mask = 61;
          break;
        case 236:
          mask = 4;
          break;
        case 237:
          mask = 221;
          break;
        case 238:
          mask = 223;
          break;
        case 239:
          mask = 107;
          break;
        case 240:
          mask = 234;
          break;
        case 241:
          mask = 176;
          break;
        case 242:
          mask = 225;
          break;
        case 243:
          mask = 238;
          break;
        case 244:
          mask = 136;
          break;
        case 245:
          mask = 187;
          break;
        case 246:
          mask = 146;
          break;
        case 247:
          mask = 151;
          break;
        case 248:
          mask = 231;
          break;
        case 249:
          mask = 144;
          break;
        case 250:
          mask = 39;
          break;
        case 251:
          mask = 141;
          break;
        case 252:
          mask = 206;
          break;
        case 253:
          mask = 43;
          break;
        case 254:
          mask = 110;
          break;
        default:
          mask = 180;
          break;
      }
      int evenKey = (key & 0xff) - mask;
      if (evenKey < 0) {
        evenKey += 256;
      }
      int oddKey = ((key & 0xffff) >>> 8) - mask;
      if (oddKey < 0) {
        oddKey += 256;
      }
      for (int i = 0; i < chars.length; i++) {
        if (i % 2 == 0) {
          chars[i] ^= evenKey;
          evenKey = (((evenKey >>> 3) | (evenKey << 5)) ^ chars[i]) & 0xff;
        } else {
          chars[i] ^= oddKey;
          oddKey = (((oddKey >>> 3) | (oddKey << 5)) ^ chars[i]) & 0xff;
        }
      }
      decodedStrings[slot] = new String(chars).intern();
    }
    return decodedStrings[slot];
  }
}
