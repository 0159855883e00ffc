package com.jetbrains.codeWithMe.model;

public class MemberNameTable {

	private static final Object[] cache;

	private static final String[] stringTable;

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

}
