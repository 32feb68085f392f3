/*
 * Defines no behaviour, only data: int arrays of resource attribute ids, and int fields whose
 * values are zero-based positions that fit such arrays. No method is declared, so nothing inside
 * the class pairs an index with an array; the reading code does that itself. Every field is public
 * static and not final, so the values set when the class initializes can be overwritten by any
 * code at run time, and each array object is shared by every reader. A field without an
 * initializer holds 0, and many fields share a value, so equal numbers do not make two names
 * interchangeable.
 */
package app.res;

// Attribute resource id arrays and the attribute index constants used with them.
public final class ResourceIds {

    /**
     * idA0 = 11 comes one after idz0 = 10. It belongs to a run that rises by exactly one per
     * letter from idq0 = 1 to idZ0 = 36, and on through ida1 = 37 to idd1 = 41. Against
     * styleableLowerA, which has 29 entries, position 11 selects its twelfth entry, 2130969014.
     */
    public static int idA0 = 11;
    /**
     * Each declarator gets its own value even though they share one statement. idA4 has no
     * initializer, so Java sets it to 0, the first position of any non-empty array. idA2 holds the
     * same 11 as idA0 but is a separate field, so reassigning one leaves the other as it was. idA6
     * = 32 follows idz6 = 31, so the 6-suffixed fields form one unbroken run from ida6 = 6 to idZ6
     * = 57.
     */
    public static int idA2 = 11, idA3 = 6, idA4, idA6 = 32;

    /**
     * idB0 = 12 is one above idA0. Because the run from idq0 to idZ0 climbs by one per letter, no
     * two fields of that run hold the same position.
     */
    public static int idB0 = 12;
    /**
     * idB3 = 7 is the second step of the run idA3 = 6 to idE3 = 10. idB6 = 33 fits only arrays of
     * at least 34 entries. styleableP4 (36 entries) and styleableE1 (37) are long enough, while
     * styleableH5 and styleableS7 (30 each) are not.
     */
    public static int idB2 = 12, idB3 = 7, idB6 = 33;

    /**
     * idC0 = 13 reaches past the end of any array of 13 or fewer entries, such as styleableLowerJ0
     * or styleableJ3, whose last position is 12. Reading there throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int idC0 = 13;
    /**
     * idC1 reads 0 because it has no initializer, and even 0 is out of range for the empty arrays
     * styleableLowerD and styleableLowerZ. idC2 = 13 and idC3 = 8 extend their runs from idB2 = 12
     * and idB3 = 7.
     */
    public static int idC1, idC2 = 13, idC3 = 8, idC6 = 34;

    /**
     * idD0 = 14 needs at least 15 entries. Against styleableD (22 entries) it selects 2130969053.
     * That entry sits right after positions 6 to 13, which hold 2130969026 to 2130969034 with
     * 2130969030 absent.
     */
    public static int idD0 = 14;
    /**
     * The 1-suffixed fields hold only 0, 1 or 2, except ida1 to idd1, which hold 37 to 41 with 38
     * skipped. For example idD1 = 1, idM1 = 1, idN1 = 2, idl1 = 1 and idm1 = 2, and the rest hold
     * 0. idD4 has no initializer and is 0. idD6 = 35 is the last position of the 36-entry
     * styleableP4, which holds 2130970112 there.
     */
    public static int idD1 = 1, idD2 = 14, idD3 = 9, idD4, idD6 = 35;

    /**
     * In styleableE, positions 2 to 14 hold 2130968594 to 2130968606 one by one, but 2130968607 is
     * absent. So idE0 = 15 lands on 2130968608, which shows that an id's position cannot be worked
     * out from its value alone.
     */
    public static int idE0 = 15;
    /**
     * idE3 = 10 ends the run idA3 = 6 to idE3 = 10 and is the last position of an 11-entry array
     * such as styleableLowerL0, where it selects 2130968796. idE5 has no initializer and is 0.
     */
    public static int idE2 = 15, idE3 = 10, idE5, idE6 = 36;

    /**
     * The 0- and 2-suffixed fields hold equal values for every letter from q through F, from idq0
     * = idq2 = 1 up to idF0 = idF2 = 16, and they part from G onwards.
     */
    public static int idF0 = 16;
    /**
     * idF5 = 1 starts a run that rises by one per letter to idO5 = 10 and then jumps to idP5 = 12
     * and idQ5 = 14. As a result, no upper-case 5-suffixed field holds 11 or 13.
     */
    public static int idF2 = 16, idF5 = 1, idF6 = 37;

    /**
     * idG0 = 17 keeps the one-per-letter step of the 0-suffixed run, whereas idG2 on the next line
     * moves two ahead.
     */
    public static int idG0 = 17;
    /**
     * idG2 = 19 skips 17 and 18, so from here the 2-suffixed value is two above the 0-suffixed
     * one: idH2 = 20 against idH0 = 18, and idI2 = 21 against idI0 = 19. idG1 is 0 by default.
     * idG6 = 38 needs at least 39 entries, more than styleableE1 (37) has and fewer than
     * styleableLowerO0 (42) has.
     */
    public static int idG1, idG2 = 19, idG5 = 2, idG6 = 38;

    /**
     * idH0 = 18 fits arrays of 19 or more entries. styleableU1 and styleableR4 have exactly 19, so
     * 18 is their last position.
     */
    public static int idH0 = 18;
    /**
     * idH4 has no initializer and holds 0, like idA4 and idD4, so all three name the first entry
     * until one of them is reassigned. idH5 = 3 is the third step of the run idF5 = 1 to idO5 =
     * 10.
     */
    public static int idH2 = 20, idH4, idH5 = 3, idH6 = 39;

    /**
     * idI0 = 19 fits arrays of at least 20 entries. styleableD and styleableLowerO2 (22 each)
     * qualify, while styleableU1 and styleableR4 (19 each) do not.
     */
    public static int idI0 = 19;
    /**
     * idI3 has no initializer and is 0. idI4 = 1 starts the run that climbs by one to idQ4 = 9.
     * idI2 = 21 is the largest upper-case 2-suffixed value; the next 2-suffixed fields, idK2 and
     * idL2, hold 0 and 1.
     */
    public static int idI2 = 21, idI3, idI4 = 1, idI5 = 4, idI6 = 40;

    /**
     * idJ0 = 20 is one above idI0 and stays inside the run that ends at idZ0 = 36.
     */
    public static int idJ0 = 20;
    /**
     * idJ3 = 1 and idJ4 = 2 start from low values again. idJ6 = 41 is the last position of a
     * 42-entry array such as styleableLowerO0, where it selects 2130970045.
     */
    public static int idJ3 = 1, idJ4 = 2, idJ5 = 5, idJ6 = 41;

    /**
     * idK0 = 21 selects the 22nd entry, so an array read with it needs at least 22 entries. For
     * styleableD and styleableLowerO2, which have exactly 22, it is the last position.
     */
    public static int idK0 = 21;
    /**
     * idK and idK2 both lack initializers and read 0. idK6 = 42 lies one past the last position of
     * styleableLowerO0, so only the longer arrays, such as styleableZ1 or styleableE, fit it.
     */
    public static int idK, idK2, idK4 = 3, idK5 = 6, idK6 = 42;

    /**
     * idL = 1 starts the upper-case fields without a numeric suffix, which climb by one to idZ =
     * 15 and continue with no gap through ida0 = 16 to idf0 = 21. idK, declared above, sits before
     * it at 0.
     */
    public static int idL = 1;
    /**
     * idL0 = 22 is one past the last position of the 22-entry arrays styleableD and
     * styleableLowerO2.
     */
    public static int idL0 = 22;
    /**
     * idL2 = 1 restarts the 2-suffixed values from a low number: idL2 to idN2 run 1 to 3, idP2 to
     * idT2 run 1 to 5, and idU2 to idX2 run 7 to 10. idL1 and idL3 lack initializers and read 0,
     * while idL4 = 4 and idL5 = 7 keep their runs going.
     */
    public static int idL1, idL2 = 1, idL3, idL4 = 4, idL5 = 7, idL6 = 43;

    /**
     * idM = 2 is one above idL. The suffix-less fields from idL to idZ never repeat a value.
     */
    public static int idM = 2;
    /**
     * idM0 = 23 is the last position of a 24-entry array such as styleableJ or styleableLowerN1.
     */
    public static int idM0 = 23;
    /**
     * idM1 and idM3 both hold 1, and idM2 holds 2, so several names share these small positions.
     * Each one stays a separate field if another is reassigned.
     */
    public static int idM1 = 1, idM2 = 2, idM3 = 1, idM4 = 5, idM5 = 8, idM6 = 44;

    public static int idN = 3;
    /**
     * idN0 = 24 needs an array of at least 25 entries. The 24-entry styleableJ and
     * styleableLowerN1 end just before it.
     */
    public static int idN0 = 24;
    /**
     * idN6 = 45 fits only arrays of more than 45 entries. Here those are styleableE, styleableZ1,
     * styleableT5, styleableLowerR1, styleableLowerS1 and styleableLowerU1.
     */
    public static int idN1 = 2, idN2 = 3, idN4 = 6, idN5 = 9, idN6 = 45;

    public static int idO = 4;
    /**
     * idO0 = 25 selects the 26th entry. In the 27-entry styleableF that is 2130969648, the entry
     * just before the last.
     */
    public static int idO0 = 25;
    /**
     * idO5 = 10 ends the one-step part of its run. idO4 = 7 sits inside the run idI4 = 1 to idQ4 =
     * 9.
     */
    public static int idO4 = 7, idO5 = 10, idO6 = 46;

    public static int idP = 5;
    /**
     * idP0 = 26 is the last position of a 27-entry array such as styleableF or styleableC5. In
     * styleableC5 that entry is 2130969979.
     */
    public static int idP0 = 26;
    /**
     * idP3 has no initializer and reads 0. idP5 = 12 skips 11 after idO5 = 10. idP2 = 1 begins the
     * run that reaches idT2 = 5.
     */
    public static int idP2 = 1, idP3, idP4 = 8, idP5 = 12, idP6 = 47;

    public static int idQ = 6;
    public static int idQ0 = 27;
    /**
     * idQ5 = 14 skips 13 after idP5 = 12. idQ3 = 1 and idQ2 = 2 hold the same values as idM3 and
     * idM2.
     */
    public static int idQ2 = 2, idQ3 = 1, idQ4 = 9, idQ5 = 14, idQ6 = 48;

    public static int idR = 7;
    public static int idR0 = 28;
    /**
     * idR3 = 2 follows idQ3 = 1. The upper-case 3-suffixed values come in short separate stretches
     * (idA3 to idE3, idI3 to idJ3, idQ3 to idR3, idU3 to idV3), so the same small positions recur.
     */
    public static int idR2 = 3, idR3 = 2, idR6 = 49;

    public static int idS = 8;
    public static int idS0 = 29;
    /**
     * idS4 and idS5 both lack initializers and read 0, so the runs idI4 to idQ4 and idF5 to idQ5
     * both end before S. idS6 = 50 needs at least 51 entries.
     */
    public static int idS2 = 4, idS4, idS5, idS6 = 50;

    public static int idT = 9;
    public static int idT0 = 30;
    /**
     * idT3 reads 0 by default. idT4 = 1 opens the run idT4 = 1 to idY4 = 6, and idT2 = 5 closes
     * the run idP2 to idT2.
     */
    public static int idT2 = 5, idT3, idT4 = 1, idT6 = 51;

    public static int idU = 10;
    public static int idU0 = 31;
    /**
     * idU2 = 7 skips 6 after idT2 = 5. idU5 reads 0 by default, and the next group starts a fresh
     * 5-suffixed run.
     */
    public static int idU2 = 7, idU3 = 1, idU4 = 2, idU5, idU6 = 52;

    public static int idV = 11;
    public static int idV0 = 32;
    /**
     * idV5 = 1 starts the run idV5 = 1 to idZ5 = 5. idV3 = 2 ends the stretch idU3 = 1, idV3 = 2.
     */
    public static int idV2 = 8, idV3 = 2, idV4 = 3, idV5 = 1, idV6 = 53;

    public static int idW = 12;
    public static int idW0 = 33;
    /**
     * idW has no 3-suffixed field. idW5 = 2 and idW4 = 4 continue their runs.
     */
    public static int idW2 = 9, idW4 = 4, idW5 = 2, idW6 = 54;

    public static int idX = 13;
    public static int idX0 = 34;
    /**
     * idX2 = 10 is the last upper-case 2-suffixed value in the run that restarted at idU2 = 7.
     * idX0 = 34 and idX6 = 55 keep their one-per-letter steps.
     */
    public static int idX2 = 10, idX4 = 5, idX5 = 3, idX6 = 55;

    public static int idY = 14;
    public static int idY0 = 35;
    /**
     * idY5 is declared before idY4 in the same statement. Neither initializer refers to another
     * field, so that order changes neither value. idY3 reads 0.
     */
    public static int idY3, idY5 = 4, idY4 = 6, idY6 = 56;

    /**
     * idZ = 15 is the last suffix-less upper-case value, and ida0 = 16 below continues from it.
     */
    public static int idZ = 15;
    public static int idZ0 = 36;
    /**
     * idZ6 = 57 is the largest 6-suffixed value and selects the 58th entry. Only styleableE,
     * styleableZ1, styleableT5, styleableLowerR1, styleableLowerS1 and styleableLowerU1 are that
     * long. idZ2 reads 0, and idZ4 = 9 equals idQ4.
     */
    public static int idZ2, idZ3 = 1, idZ4 = 9, idZ5 = 5, idZ6 = 57;

    public static int ida0 = 16;
    /**
     * ida1 = 37 comes right after idZ0 = 36, so ida1 to idd1 extend the 0-suffixed run rather than
     * the small 1-suffixed values above.
     */
    public static int ida1 = 37;
    /**
     * ida7 = 58 comes right after idZ6 = 57, so the 7-suffixed fields extend the 6-suffixed run,
     * while ida6 = 6 is its low end. ida5 = 10 stands apart from the run idc5 = 2 to idg5 = 6.
     */
    public static int ida3 = 1, ida4 = 2, ida5 = 10, ida6 = 6, ida7 = 58;

    public static int idb0 = 17;
    /**
     * idb1 = 39 skips 38, so no field of the run from idq0 to idd1 holds 38.
     */
    public static int idb1 = 39;
    public static int idb3 = 2, idb4 = 3, idb6 = 7, idb7 = 59;

    public static int idc0 = 18;
    public static int idc1 = 40;
    /**
     * idc5 = 2 starts the lower-case 5-suffixed run that rises by one to idg5 = 6. idc7 = 60 needs
     * at least 61 entries.
     */
    public static int idc3 = 3, idc4 = 4, idc5 = 2, idc6 = 8, idc7 = 60;

    public static int idd0 = 19;
    /**
     * idd1 = 41 is the last position of the 42-entry styleableLowerO0.
     */
    public static int idd1 = 41;
    public static int idd3 = 4, idd5 = 3, idd6 = 9, idd7 = 61;

    public static int ide0 = 20;
    /**
     * ide7 = 64 skips 62 and 63 after idd7 = 61, so no 7-suffixed field holds those positions.
     */
    public static int ide3 = 5, ide5 = 4, ide6 = 10, ide7 = 64;

    public static int idf0 = 21;
    /**
     * idf3 = 6, idf5 = 5 and idf6 = 11 each continue their one-per-letter runs.
     */
    public static int idf3 = 6, idf5 = 5, idf6 = 11, idf7 = 65;

    /**
     * idg0 = 23 skips 22 after idf0 = 21, so no lower-case 0-suffixed field holds 22.
     */
    public static int idg0 = 23;
    public static int idg3 = 7, idg5 = 6, idg6 = 12, idg7 = 66;

    /**
     * idh1 and idh2 lack initializers and read 0. idh3 = 8 belongs to the run ida3 = 1 to idi3 =
     * 9.
     */
    public static int idh1, idh2, idh3 = 8, idh6 = 13, idh7 = 67;
    /**
     * idi3 = 9 ends the one-step run of lower-case 3-suffixed values that began at ida3 = 1.
     */
    public static int idi1 = 1, idi2 = 1, idi3 = 9, idi6 = 14, idi7 = 68;
    /**
     * idj7 = 69 continues the 7-suffixed run, which climbs by one from ide7 = 64 to idn7 = 73.
     */
    public static int idj2 = 2, idj6 = 15, idj7 = 69;

    /**
     * Three of these seven fields (idk1, idk3 and idk5) have no initializer and read 0. idk0 = 3
     * equals ids0 but lies outside the run idq0 to idz0.
     */
    public static int idk0 = 3, idk1, idk2 = 3, idk3, idk5, idk6 = 16, idk7 = 70;

    /**
     * idl reads 0 and starts the lower-case suffix-less run up to idt = 8. idl3 = 1 starts the run
     * to idr3 = 7, and idl5 = 1 starts the run to idt5 = 9.
     */
    public static int idl, idl1 = 1, idl2 = 4, idl3 = 1, idl5 = 1, idl6 = 17, idl7 = 71;
    /**
     * idm0 has no initializer and reads 0, even though idm = 1 and idm1 = 2 are set in the same
     * statement.
     */
    public static int idm = 1, idm0, idm1 = 2, idm2 = 5, idm3 = 2, idm5 = 2, idm6 = 18, idm7 = 72;
    /**
     * idn7 = 73 is the largest value in the class. It is the last position of a 74-entry array
     * such as styleableT5, where it selects 2130969943.
     */
    public static int idn = 2, idn2 = 6, idn3 = 3, idn5 = 3, idn6 = 19, idn7 = 73;

    public static int ido = 3, ido3 = 4, ido5 = 4, ido6 = 20;
    /**
     * idp0, idp2 and idp7 read 0. After idn7 = 73, the 7-suffixed values restart at idp7 = 0 and
     * continue with idq7 = 1 and idr7 = 2.
     */
    public static int idp = 4, idp0, idp2, idp3 = 5, idp5 = 5, idp6 = 21, idp7;
    /**
     * idq0 = 1 and idq2 = 1 start the 0- and 2-suffixed runs, which climb together to idz0 = idz2
     * = 10.
     */
    public static int idq = 5, idq0 = 1, idq2 = 1, idq3 = 6, idq5 = 6, idq6 = 22, idq7 = 1;
    public static int idr = 6, idr0 = 2, idr2 = 2, idr3 = 7, idr5 = 7, idr6 = 23, idr7 = 2;

    /**
     * ids3 = 11 skips 8 to 10 after idr3 = 7. ids = 7 is one step before idt = 8, the end of the
     * suffix-less lower-case run.
     */
    public static int ids = 7, ids0 = 3, ids2 = 3, ids3 = 11, ids5 = 8, ids6 = 24;
    public static int idt = 8, idt0 = 4, idt2 = 4, idt3 = 12, idt5 = 9, idt6 = 25;
    /**
     * idu has no suffix-less, 3- or 5-suffixed field, so the runs of those suffixes break here.
     */
    public static int idu0 = 5, idu2 = 5, idu6 = 26;
    /**
     * idv3 has no initializer and reads 0.
     */
    public static int idv0 = 6, idv2 = 6, idv3, idv6 = 27;
    /**
     * idw and idw4 read 0. idw3 = 1 starts the run to idz3 = 4, and idw starts the short run idw =
     * 0, idx = 1, idy = 2.
     */
    public static int idw, idw0 = 7, idw2 = 7, idw3 = 1, idw4, idw6 = 28;
    public static int idx = 1, idx0 = 8, idx2 = 8, idx3 = 2, idx6 = 29;
    public static int idy = 2, idy0 = 9, idy2 = 9, idy3 = 3, idy6 = 30;
    /**
     * idz6 = 31 is directly followed in value by idA6 = 32, joining the lower- and upper-case
     * 6-suffixed fields into one run from 6 to 57.
     */
    public static int idz0 = 10, idz2 = 10, idz3 = 4, idz6 = 31;

    /**
     * Holds 29 ids in ascending order, so positions 0 to 28 are valid. Positions 3 to 8 hold the
     * consecutive ids 2130968944 to 2130968949, and the first two entries are also the first two
     * of styleableLowerE.
     */
    public static int[] styleableLowerA = {
            2130968673,
            2130968680,
            2130968681,
            2130968944,
            2130968945,
            2130968946,
            2130968947,
            2130968948,
            2130968949,
            2130968991,
            2130969013,
            2130969014,
            2130969049,
            2130969188,
            2130969196,
            2130969204,
            2130969205,
            2130969227,
            2130969251,
            2130969277,
            2130969432,
            2130969640,
            2130969694,
            2130969701,
            2130969702,
            2130969936,
            2130969940,
            2130970088,
            2130970102
    };
    /**
     * Has one entry, so 0 is the only valid position. The same id, 16842931, also opens
     * styleableLowerW1, styleableLowerB2 and styleableP4.
     */
    public static int[] styleableLowerB = {
            16842931
    };
    /**
     * Its single id also appears as entry 0 of styleableLowerJ0 and entry 4 of styleableT7, which
     * shows that one id can take different positions in different arrays.
     */
    public static int[] styleableLowerC = {
            16843071
    };
    /**
     * Has length 0, so every index constant, even one reading 0, is out of range here, and a loop
     * over it runs zero times.
     */
    public static int[] styleableLowerD = {};
    /**
     * Holds six ascending ids. 2130969188 sits at position 3 here but at position 13 in
     * styleableLowerA.
     */
    public static int[] styleableLowerE = {
            2130968673,
            2130968680,
            2130968859,
            2130969188,
            2130969940,
            2130970102
    };
    public static int[] styleableLowerF = {
            2130969076,
            2130969260
    };
    /**
     * Eight ascending entries. Its first id, 16842994, is at position 1 in both styleableB5b and
     * styleableA7.
     */
    public static int[] styleableLowerG = {
            16842994,
            2130968755,
            2130968758,
            2130969420,
            2130969421,
            2130969636,
            2130969822,
            2130969840
    };
    /**
     * Holds the same six ids in the same order as styleableW5, but each initializer creates its
     * own array object, so writing into one leaves the other unchanged.
     */
    public static int[] styleableLowerH = {
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533
    };
    /**
     * 16843161 at position 1 here is the first entry of styleableLowerJ and the only entry of
     * styleableX5.
     */
    public static int[] styleableLowerI = {
            16842960,
            16843161
    };
    public static int[] styleableLowerJ = {
            16843161,
            16843849,
            16843850,
            16843851
    };
    /**
     * Nine ascending entries. 2130969049 at position 3 is also the only entry of styleableLowerZ1.
     */
    public static int[] styleableLowerK = {
            16842964,
            16843919,
            16844096,
            2130969049,
            2130969077,
            2130969409,
            2130969410,
            2130969411,
            2130969925
    };
    public static int[] styleableLowerU = {
            2130969916,
            2130969917,
            2130969921,
            2130969922
    };
    public static int[] styleableLowerV = {
            2130969405,
            2130969406,
            2130969407
    };
    /**
     * Another zero-length array. It is a distinct object from styleableLowerD, although both have
     * length 0.
     */
    public static int[] styleableLowerZ = {};
    public static int[] styleableA = {
            16843033,
            2130969905,
            2130970085,
            2130970086
    };
    /**
     * Four entries, the last three of them the consecutive ids 2130970078 to 2130970080. The first
     * id, 16843074, also sits at position 2 of styleableZ5.
     */
    public static int[] styleableB = {
            16843074,
            2130970078,
            2130970079,
            2130970080
    };
    /**
     * Seven ascending ids. Positions 1 to 4 hold 16843117 to 16843120 in order.
     */
    public static int[] styleableC = {
            16842804,
            16843117,
            16843118,
            16843119,
            16843120,
            16843666,
            16843667
    };
    /**
     * 22 entries, so positions 0 to 21 are valid. Positions 1 to 5 hold the consecutive ids
     * 2130968664 to 2130968668.
     */
    public static int[] styleableD = {
            16842804,
            2130968664,
            2130968665,
            2130968666,
            2130968667,
            2130968668,
            2130969026,
            2130969027,
            2130969028,
            2130969029,
            2130969031,
            2130969032,
            2130969033,
            2130969034,
            2130969053,
            2130969130,
            2130969166,
            2130969175,
            2130969330,
            2130969413,
            2130969985,
            2130970040
    };
    /**
     * The longest array here, with 127 ascending entries (positions 0 to 126). The final ten
     * positions, 117 to 126, hold 2130970175 to 2130970184 in order.
     */
    public static int[] styleableE = {
            16842839,
            16842926,
            2130968594,
            2130968595,
            2130968596,
            2130968597,
            2130968598,
            2130968599,
            2130968600,
            2130968601,
            2130968602,
            2130968603,
            2130968604,
            2130968605,
            2130968606,
            2130968608,
            2130968609,
            2130968610,
            2130968611,
            2130968612,
            2130968613,
            2130968614,
            2130968615,
            2130968616,
            2130968617,
            2130968618,
            2130968619,
            2130968620,
            2130968621,
            2130968622,
            2130968623,
            2130968624,
            2130968625,
            2130968626,
            2130968633,
            2130968637,
            2130968638,
            2130968639,
            2130968640,
            2130968662,
            2130968727,
            2130968747,
            2130968748,
            2130968749,
            2130968750,
            2130968751,
            2130968760,
            2130968761,
            2130968802,
            2130968813,
            2130968872,
            2130968873,
            2130968874,
            2130968876,
            2130968877,
            2130968878,
            2130968879,
            2130968904,
            2130968906,
            2130968928,
            2130968959,
            2130969010,
            2130969011,
            2130969012,
            2130969016,
            2130969021,
            2130969039,
            2130969040,
            2130969043,
            2130969044,
            2130969045,
            2130969204,
            2130969245,
            2130969416,
            2130969417,
            2130969418,
            2130969419,
            2130969422,
            2130969423,
            2130969424,
            2130969425,
            2130969426,
            2130969427,
            2130969428,
            2130969429,
            2130969430,
            2130969668,
            2130969669,
            2130969670,
            2130969693,
            2130969695,
            2130969709,
            2130969711,
            2130969712,
            2130969713,
            2130969749,
            2130969750,
            2130969751,
            2130969752,
            2130969896,
            2130969897,
            2130969949,
            2130970008,
            2130970010,
            2130970011,
            2130970012,
            2130970014,
            2130970015,
            2130970016,
            2130970017,
            2130970028,
            2130970029,
            2130970105,
            2130970106,
            2130970108,
            2130970109,
            2130970161,
            2130970175,
            2130970176,
            2130970177,
            2130970178,
            2130970179,
            2130970180,
            2130970181,
            2130970182,
            2130970183,
            2130970184
    };
    /**
     * 27 ascending entries. Positions 2 to 6 hold 2130968684 to 2130968688; 2130968689 is absent,
     * so positions 7 to 17 hold 2130968690 to 2130968700.
     */
    public static int[] styleableF = {
            2130968660,
            2130968674,
            2130968684,
            2130968685,
            2130968686,
            2130968687,
            2130968688,
            2130968690,
            2130968691,
            2130968692,
            2130968693,
            2130968694,
            2130968695,
            2130968696,
            2130968697,
            2130968698,
            2130968699,
            2130968700,
            2130969206,
            2130969207,
            2130969327,
            2130969528,
            2130969532,
            2130969646,
            2130969648,
            2130970159,
            2130970160
    };
    public static int[] styleableG = {
            16843065,
            2130969193,
            2130969252,
            2130969258,
            2130969580,
            2130969813,
            2130969815,
            2130970118,
            2130970121,
            2130970128
    };
    /**
     * 17 entries. Positions 3 to 9 hold the consecutive ids 2130969095 to 2130969101.
     */
    public static int[] styleableH = {
            2130968636,
            2130968682,
            2130969049,
            2130969095,
            2130969096,
            2130969097,
            2130969098,
            2130969099,
            2130969100,
            2130969101,
            2130969197,
            2130969537,
            2130969639,
            2130969660,
            2130969662,
            2130969663,
            2130969726
    };
    public static int[] styleableI = {
            16843072,
            2130968934,
            2130969271,
            2130969757,
            2130969765
    };
    /**
     * 24 entries. Positions 0 to 4 select the same ids as in styleableB5, and the two arrays
     * differ from position 5 on. Positions 14 to 16 hold the same three ids as positions 0 to 2 of
     * styleableT1.
     */
    public static int[] styleableJ = {
            16843039,
            16843040,
            16843840,
            2130968682,
            2130968710,
            2130968711,
            2130968712,
            2130968713,
            2130968714,
            2130968716,
            2130968717,
            2130968718,
            2130968719,
            2130969182,
            2130969457,
            2130969458,
            2130969459,
            2130969660,
            2130969662,
            2130969663,
            2130969667,
            2130969757,
            2130969765,
            2130969811
    };
    public static int[] styleableLowerH0 = {
            2130968641
    };
    public static int[] styleableLowerI0 = {
            2130969708,
            2130969810
    };
    /**
     * 13 entries, so positions 0 to 12 are valid. Its first two ids sit at positions 11 and 12 of
     * styleableLowerR1.
     */
    public static int[] styleableLowerJ0 = {
            16843071,
            16843072,
            2130968771,
            2130968772,
            2130968773,
            2130968775,
            2130968776,
            2130968784,
            2130968950,
            2130968951,
            2130968953,
            2130968954,
            2130968956
    };
    /**
     * Its eleven ids have no gaps, so position k holds 2130968786 + k for k from 0 to 10.
     */
    public static int[] styleableLowerL0 = {
            2130968786,
            2130968787,
            2130968788,
            2130968789,
            2130968790,
            2130968791,
            2130968792,
            2130968793,
            2130968794,
            2130968795,
            2130968796
    };
    public static int[] styleableLowerN0 = {
            16843016,
            2130968799,
            2130968800,
            2130968801
    };
    /**
     * 42 ascending entries. Positions 25 to 31 hold 2130968852 to 2130968858 in order.
     */
    public static int[] styleableLowerO0 = {
            16842804,
            16842901,
            16842904,
            16842923,
            16843039,
            16843087,
            16843237,
            2130968805,
            2130968806,
            2130968810,
            2130968811,
            2130968814,
            2130968815,
            2130968816,
            2130968818,
            2130968819,
            2130968820,
            2130968821,
            2130968822,
            2130968823,
            2130968824,
            2130968829,
            2130968830,
            2130968831,
            2130968833,
            2130968852,
            2130968853,
            2130968854,
            2130968855,
            2130968856,
            2130968857,
            2130968858,
            2130969065,
            2130969194,
            2130969228,
            2130969237,
            2130969730,
            2130969757,
            2130969765,
            2130969819,
            2130970030,
            2130970045
    };
    /**
     * 2130969754 and 2130969842 sit at positions 4 and 6 here, but at positions 2 and 3 of
     * styleableJ2.
     */
    public static int[] styleableLowerE1 = {
            2130968804,
            2130968825,
            2130968826,
            2130968827,
            2130969754,
            2130969841,
            2130969842
    };
    public static int[] styleableLowerF1 = {
            2130969253,
            2130969255,
            2130969257
    };
    public static int[] styleableLowerG1 = {
            2130968848,
            2130968851
    };
    /**
     * 2130969489 at position 1 is the only entry of styleableV4.
     */
    public static int[] styleableLowerJ1 = {
            2130968849,
            2130969489,
            2130969755
    };
    /**
     * 24 entries. Positions 4 to 11 hold the consecutive ids 2130969079 to 2130969086.
     */
    public static int[] styleableLowerN1 = {
            2130968863,
            2130968864,
            2130968865,
            2130968957,
            2130969079,
            2130969080,
            2130969081,
            2130969082,
            2130969083,
            2130969084,
            2130969085,
            2130969086,
            2130969094,
            2130969177,
            2130969531,
            2130969738,
            2130969740,
            2130969926,
            2130970088,
            2130970090,
            2130970091,
            2130970098,
            2130970101,
            2130970104
    };
    public static int[] styleableLowerO1 = {
            2130969343,
            2130969344
    };
    /**
     * Its first id, 16843173, is also entry 0 of styleableR1 and entry 2 of styleableM4.
     */
    public static int[] styleableLowerP1 = {
            16843173,
            16843551,
            16844359,
            2130968642,
            2130969323
    };
    /**
     * The first two ids match positions 0 and 1 of styleableU3, and the two arrays differ after
     * that.
     */
    public static int[] styleableLowerQ1 = {
            16843015,
            2130968752,
            2130968762,
            2130968763
    };
    /**
     * 124 ascending entries. 2130969345 sits at position 55 here but at position 59 in
     * styleableLowerU1.
     */
    public static int[] styleableLowerR1 = {
            16842948,
            16842960,
            16842972,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843701,
            16843702,
            16843770,
            16843840,
            2130968647,
            2130968650,
            2130968705,
            2130968706,
            2130968707,
            2130968798,
            2130968939,
            2130968940,
            2130969025,
            2130969146,
            2130969147,
            2130969148,
            2130969149,
            2130969150,
            2130969151,
            2130969152,
            2130969153,
            2130969154,
            2130969155,
            2130969156,
            2130969157,
            2130969158,
            2130969160,
            2130969161,
            2130969162,
            2130969163,
            2130969164,
            2130969184,
            2130969345,
            2130969346,
            2130969347,
            2130969348,
            2130969349,
            2130969350,
            2130969351,
            2130969352,
            2130969353,
            2130969354,
            2130969355,
            2130969356,
            2130969357,
            2130969358,
            2130969359,
            2130969360,
            2130969361,
            2130969362,
            2130969363,
            2130969364,
            2130969365,
            2130969366,
            2130969367,
            2130969368,
            2130969369,
            2130969370,
            2130969371,
            2130969372,
            2130969373,
            2130969374,
            2130969375,
            2130969376,
            2130969377,
            2130969378,
            2130969379,
            2130969380,
            2130969381,
            2130969382,
            2130969383,
            2130969384,
            2130969385,
            2130969386,
            2130969387,
            2130969388,
            2130969389,
            2130969390,
            2130969392,
            2130969393,
            2130969394,
            2130969395,
            2130969396,
            2130969397,
            2130969398,
            2130969399,
            2130969400,
            2130969403,
            2130969408,
            2130969630,
            2130969631,
            2130969676,
            2130969683,
            2130969691,
            2130969703,
            2130969704,
            2130969705,
            2130970131,
            2130970133,
            2130970135,
            2130970166
    };
    /**
     * 115 entries. Positions 1 to 5 hold the consecutive ids 16842965 to 16842969.
     */
    public static int[] styleableLowerS1 = {
            16842948,
            16842965,
            16842966,
            16842967,
            16842968,
            16842969,
            16842972,
            16842996,
            16842997,
            16842998,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843699,
            16843700,
            16843701,
            16843702,
            16843840,
            16844091,
            16844092,
            2130968705,
            2130968706,
            2130968707,
            2130968798,
            2130968837,
            2130968838,
            2130968839,
            2130968840,
            2130968841,
            2130968936,
            2130968939,
            2130968940,
            2130969146,
            2130969147,
            2130969148,
            2130969149,
            2130969150,
            2130969151,
            2130969152,
            2130969153,
            2130969154,
            2130969155,
            2130969156,
            2130969157,
            2130969158,
            2130969160,
            2130969161,
            2130969162,
            2130969163,
            2130969164,
            2130969184,
            2130969337,
            2130969345,
            2130969346,
            2130969347,
            2130969348,
            2130969349,
            2130969350,
            2130969351,
            2130969352,
            2130969353,
            2130969354,
            2130969355,
            2130969356,
            2130969357,
            2130969358,
            2130969359,
            2130969360,
            2130969361,
            2130969362,
            2130969363,
            2130969364,
            2130969365,
            2130969366,
            2130969367,
            2130969368,
            2130969369,
            2130969370,
            2130969371,
            2130969372,
            2130969373,
            2130969374,
            2130969375,
            2130969376,
            2130969377,
            2130969378,
            2130969379,
            2130969380,
            2130969381,
            2130969382,
            2130969383,
            2130969384,
            2130969385,
            2130969386,
            2130969387,
            2130969388,
            2130969389,
            2130969390,
            2130969392,
            2130969393,
            2130969394,
            2130969395,
            2130969396,
            2130969397,
            2130969398,
            2130969399,
            2130969400,
            2130969403,
            2130969404,
            2130969408
    };
    public static int[] styleableLowerT1 = {
            2130968942,
            2130969687
    };
    /**
     * 122 entries. It holds four ids that styleableLowerR1 lacks (16843189, 16843190, 2130968935
     * and 2130969009), all before 2130969345. That is why that id sits four positions later here,
     * at 59 instead of 55.
     */
    public static int[] styleableLowerU1 = {
            16842948,
            16842960,
            16842972,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843189,
            16843190,
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843701,
            16843702,
            16843770,
            16843840,
            2130968647,
            2130968650,
            2130968705,
            2130968706,
            2130968707,
            2130968798,
            2130968935,
            2130968939,
            2130968940,
            2130969009,
            2130969025,
            2130969146,
            2130969147,
            2130969148,
            2130969149,
            2130969150,
            2130969151,
            2130969152,
            2130969153,
            2130969154,
            2130969155,
            2130969156,
            2130969157,
            2130969158,
            2130969160,
            2130969161,
            2130969162,
            2130969163,
            2130969164,
            2130969184,
            2130969345,
            2130969346,
            2130969347,
            2130969348,
            2130969349,
            2130969350,
            2130969351,
            2130969352,
            2130969353,
            2130969354,
            2130969355,
            2130969356,
            2130969357,
            2130969358,
            2130969359,
            2130969360,
            2130969361,
            2130969362,
            2130969364,
            2130969365,
            2130969366,
            2130969367,
            2130969368,
            2130969369,
            2130969370,
            2130969371,
            2130969372,
            2130969373,
            2130969374,
            2130969375,
            2130969376,
            2130969377,
            2130969378,
            2130969379,
            2130969380,
            2130969381,
            2130969382,
            2130969383,
            2130969384,
            2130969385,
            2130969387,
            2130969388,
            2130969389,
            2130969390,
            2130969392,
            2130969393,
            2130969394,
            2130969395,
            2130969396,
            2130969397,
            2130969398,
            2130969399,
            2130969400,
            2130969403,
            2130969408,
            2130969630,
            2130969631,
            2130969676,
            2130969683,
            2130969691,
            2130969705,
            2130970133,
            2130970135
    };
    public static int[] styleableLowerV1 = {
            2130969300,
            2130969924
    };
    public static int[] styleableLowerW1 = {
            16842931,
            2130969340,
            2130969341,
            2130969342,
            2130969391,
            2130969401,
            2130969402
    };
    /**
     * 11 entries. Positions 1 to 6 hold 2130968985 to 2130968990; 2130968991 is absent, so
     * position 7 holds 2130968992.
     */
    public static int[] styleableLowerX1 = {
            2130968659,
            2130968985,
            2130968986,
            2130968987,
            2130968988,
            2130968989,
            2130968990,
            2130968992,
            2130968993,
            2130968994,
            2130969578
    };
    public static int[] styleableLowerY1 = {
            2130968656,
            2130968657,
            2130968702,
            2130968871,
            2130969030,
            2130969181,
            2130969895,
            2130970051
    };
    public static int[] styleableLowerZ1 = {
            2130969049
    };
    public static int[] styleableA1 = {
            2130968862,
            2130969049,
            2130969087,
            2130969088,
            2130969194,
            2130969819,
            2130969832
    };
    public static int[] styleableB1 = {
            2130968708,
            2130968709
    };
    /**
     * 37 entries. Positions 6 to 27 hold the 22 consecutive ids 2130969102 to 2130969123, and the
     * last position, 36, holds 2130970151.
     */
    public static int[] styleableE1 = {
            16842766,
            2130968682,
            2130968683,
            2130968726,
            2130969049,
            2130969065,
            2130969102,
            2130969103,
            2130969104,
            2130969105,
            2130969106,
            2130969107,
            2130969108,
            2130969109,
            2130969110,
            2130969111,
            2130969112,
            2130969113,
            2130969114,
            2130969115,
            2130969116,
            2130969117,
            2130969118,
            2130969119,
            2130969120,
            2130969121,
            2130969122,
            2130969123,
            2130969194,
            2130969208,
            2130969530,
            2130969700,
            2130969730,
            2130969757,
            2130969765,
            2130969819,
            2130970151
    };
    public static int[] styleableF1 = {
            2130968708
    };
    public static int[] styleableH1 = {
            2130969288,
            2130969414
    };
    public static int[] styleableI1 = {
            2130969167,
            2130969168,
            2130969169,
            2130969170,
            2130969171,
            2130969172,
            2130969173
    };
    public static int[] styleableJ1 = {
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130969165,
            2130969174,
            2130969175,
            2130969176,
            2130970140
    };
    public static int[] styleableK1 = {
            16843017,
            16843264,
            2130969179
    };
    /**
     * 16842961 is at position 2 here but at position 1 in styleableP1, because this array also
     * holds 16842960.
     */
    public static int[] styleableO1 = {
            16842755,
            16842960,
            16842961
    };
    public static int[] styleableP1 = {
            16842755,
            16842961
    };
    public static int[] styleableQ1 = {
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
    };
    public static int[] styleableR1 = {
            16843173,
            16844052
    };
    public static int[] styleableS1 = {
            2130968644,
            2130968720,
            2130968745,
            2130968958,
            2130968980,
            2130969246,
            2130969247,
            2130969248,
            2130969249,
            2130969658,
            2130969732,
            2130969733,
            2130969735,
            2130970168
    };
    public static int[] styleableT1 = {
            2130969457,
            2130969458,
            2130969459,
            2130969660,
            2130969662,
            2130969663,
            2130969665,
            2130969667
    };
    public static int[] styleableU1 = {
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130968984,
            2130969180,
            2130969630,
            2130969632,
            2130970131,
            2130970133,
            2130970135
    };
    /**
     * Positions 0 to 15 match styleableX1 entry for entry. From position 16 on, each id here is
     * one above the one in styleableX1; for example position 16 holds 2130970170 here and
     * 2130970169 there.
     */
    public static int[] styleableV1 = {
            16843551,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130968984,
            2130969180,
            2130969630,
            2130969632,
            2130970133,
            2130970135,
            2130970170,
            2130970171,
            2130970172,
            2130970173,
            2130970174
    };
    public static int[] styleableW1 = {
            2130968984,
            2130969025,
            2130969180,
            2130969298,
            2130969632,
            2130969676,
            2130969678,
            2130969679,
            2130969680,
            2130969681,
            2130969844,
            2130970133
    };
    public static int[] styleableX1 = {
            16843551,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130968984,
            2130969180,
            2130969630,
            2130969632,
            2130970133,
            2130970135,
            2130970169,
            2130970170,
            2130970171,
            2130970172,
            2130970173
    };
    public static int[] styleableY1 = {
            2130969180,
            2130969632,
            2130969633,
            2130969634,
            2130969649,
            2130969651,
            2130969652,
            2130970137,
            2130970138,
            2130970139,
            2130970163,
            2130970164,
            2130970165
    };
    /**
     * 76 entries. Unlike styleableLowerR1, it has no 2130969379, so each later shared id sits at a
     * different position in the two arrays.
     */
    public static int[] styleableZ1 = {
            16842948,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843701,
            16843702,
            2130968705,
            2130968706,
            2130968707,
            2130968798,
            2130968939,
            2130968940,
            2130969184,
            2130969345,
            2130969346,
            2130969347,
            2130969348,
            2130969349,
            2130969350,
            2130969351,
            2130969352,
            2130969353,
            2130969354,
            2130969355,
            2130969356,
            2130969357,
            2130969358,
            2130969359,
            2130969360,
            2130969361,
            2130969362,
            2130969363,
            2130969364,
            2130969365,
            2130969366,
            2130969367,
            2130969368,
            2130969369,
            2130969370,
            2130969371,
            2130969372,
            2130969373,
            2130969374,
            2130969375,
            2130969376,
            2130969377,
            2130969378,
            2130969380,
            2130969381,
            2130969382,
            2130969383,
            2130969384,
            2130969385,
            2130969386,
            2130969387,
            2130969388,
            2130969389,
            2130969390,
            2130969392,
            2130969393,
            2130969394,
            2130969395,
            2130969396,
            2130969397,
            2130969398,
            2130969399,
            2130969400,
            2130969403,
            2130969408,
            2130969529,
            2130969534,
            2130969579,
            2130969583
    };
    public static int[] styleableLowerA2 = {
            16842927,
            16842948,
            16843046,
            16843047,
            16843048,
            2130969014,
            2130969019,
            2130969535,
            2130969816
    };
    public static int[] styleableLowerB2 = {
            16842931,
            16842996,
            16842997,
            16843137
    };
    public static int[] styleableLowerC2 = {
            2130969250,
            2130969254,
            2130970127
    };
    public static int[] styleableLowerD2 = {
            16843436,
            16843437
    };
    public static int[] styleableLowerE2 = {
            2130968675,
            2130968676,
            2130968677,
            2130968678,
            2130968682
    };
    public static int[] styleableLowerF2 = {
            2130969461,
            2130969462,
            2130969463,
            2130969464,
            2130969465,
            2130969466
    };
    public static int[] styleableLowerG2 = {
            16843296,
            16843916,
            2130969038,
            2130969836,
            2130969837,
            2130969838,
            2130969839
    };
    public static int[] styleableLowerO2 = {
            16842964,
            16843191,
            16843192,
            16843193,
            16843194,
            16843237,
            2130968682,
            2130968683,
            2130968968,
            2130969049,
            2130969227,
            2130969234,
            2130969235,
            2130969236,
            2130969238,
            2130969239,
            2130969730,
            2130969757,
            2130969765,
            2130969928,
            2130969929,
            2130970103
    };
    public static int[] styleableJ2 = {
            16842766,
            2130968803,
            2130969754,
            2130969842
    };
    public static int[] styleableO2 = {
            16843277,
            2130968682,
            2130968995,
            2130968996,
            2130968997,
            2130968998,
            2130969645,
            2130969710,
            2130970185,
            2130970186,
            2130970187
    };
    /**
     * Its first four ids, 16843191 to 16843194, sit at positions 1 to 4 of styleableLowerO2.
     */
    public static int[] styleableY2 = {
            16843191,
            16843192,
            16843193,
            16843194,
            2130969269,
            2130969281,
            2130969282,
            2130969289,
            2130969290,
            2130969295
    };
    public static int[] styleableJ3 = {
            16843237,
            2130968774,
            2130968805,
            2130968807,
            2130968808,
            2130968809,
            2130968810,
            2130969730,
            2130969757,
            2130969765,
            2130969918,
            2130969928,
            2130969929
    };
    public static int[] styleableU3 = {
            16843015,
            2130968752,
            2130968754,
            2130968756,
            2130968757,
            2130968762,
            2130968797,
            2130968812,
            2130969066,
            2130969073,
            2130970153
    };
    public static int[] styleableF3 = {
            2130969919,
            2130969920
    };
    public static int[] styleableG3 = {
            2130969015,
            2130969017,
            2130969018,
            2130969020,
            2130969331
    };
    public static int[] styleableH3 = {
            2130968762,
            2130970153
    };
    public static int[] styleableK3 = {
            2130969757,
            2130969765
    };
    public static int[] styleableN3 = {
            2130970056,
            2130970057,
            2130970058,
            2130970059,
            2130970122,
            2130970123,
            2130970124
    };
    /**
     * Differs from styleableS3 only at position 0; positions 1 and 2 select the same ids in both.
     */
    public static int[] styleableO3 = {
            16843958,
            16844159,
            2130969413
    };
    public static int[] styleableS3 = {
            16842804,
            16844159,
            2130969413
    };
    public static int[] styleableW3 = {
            2130968682,
            2130968850,
            2130969299
    };
    public static int[] styleableX3 = {
            2130969433,
            2130969435,
            2130969639,
            2130969937,
            2130970089
    };
    public static int[] styleableD4 = {
            16842766,
            16842960,
            16843156,
            16843230,
            16843231,
            16843232
    };
    public static int[] styleableE4 = {
            16842754,
            16842766,
            16842960,
            16843014,
            16843156,
            16843230,
            16843231,
            16843233,
            16843234,
            16843235,
            16843236,
            16843237,
            16843375,
            2130968607,
            2130968627,
            2130968629,
            2130968643,
            2130968943,
            2130969238,
            2130969239,
            2130969647,
            2130969814,
            2130970111
    };
    public static int[] styleableF4 = {
            16842926,
            16843052,
            16843053,
            16843054,
            16843055,
            16843056,
            16843057,
            2130969699,
            2130969930
    };
    public static int[] styleableG4 = {
            2130969584,
            2130969585,
            2130969586,
            2130969587,
            2130969588,
            2130969589
    };
    public static int[] styleableH4 = {
            2130968647,
            2130968650,
            2130969025,
            2130969629,
            2130969631,
            2130969676,
            2130969703,
            2130969704,
            2130969705,
            2130970133
    };
    public static int[] styleableI4 = {
            2130969650,
            2130969653
    };
    public static int[] styleableJ4 = {
            2130968654,
            2130968981,
            2130969337,
            2130969590,
            2130969630,
            2130969820
    };
    public static int[] styleableK4 = {
            2130969000,
            2130969338
    };
    public static int[] styleableL4 = {
            2130969981,
            2130969982,
            2130969983
    };
    public static int[] styleableM4 = {
            16843093,
            16843097,
            16843173,
            2130969456,
            2130969757
    };
    public static int[] styleableN4 = {
            2130968632,
            2130968682,
            2130969049,
            2130969267,
            2130969268,
            2130969273,
            2130969274,
            2130969278,
            2130969279,
            2130969280,
            2130969292,
            2130969293,
            2130969294,
            2130969295,
            2130969326,
            2130969536
    };
    public static int[] styleableO4 = {
            2130969187,
            2130969276,
            2130969538,
            2130969660,
            2130969665,
            2130969667,
            2130969757,
            2130969765
    };
    /**
     * 36 entries, so 35 is the last valid position, holding 2130970112.
     */
    public static int[] styleableP4 = {
            16842931,
            16842964,
            16842973,
            16843039,
            2130968729,
            2130969017,
            2130969018,
            2130969036,
            2130969049,
            2130969187,
            2130969268,
            2130969270,
            2130969272,
            2130969273,
            2130969274,
            2130969275,
            2130969280,
            2130969281,
            2130969282,
            2130969283,
            2130969284,
            2130969285,
            2130969286,
            2130969287,
            2130969291,
            2130969293,
            2130969295,
            2130969296,
            2130969536,
            2130969757,
            2130969765,
            2130969931,
            2130969932,
            2130969933,
            2130969934,
            2130970112
    };
    public static int[] styleableQ4 = {
            2130968847,
            2130969980
    };
    public static int[] styleableR4 = {
            2130968661,
            2130969022,
            2130969023,
            2130969024,
            2130969412,
            2130969525,
            2130969533,
            2130969635,
            2130969643,
            2130969655,
            2130969731,
            2130969899,
            2130969900,
            2130969901,
            2130969902,
            2130969903,
            2130970113,
            2130970114,
            2130970115
    };
    public static int[] styleableS4 = {
            16843126,
            16843465,
            2130969657
    };
    public static int[] styleableT4 = {
            2130969915
    };
    public static int[] styleableU4 = {
            16842972,
            16843551,
            2130969379,
            2130969630,
            2130970166
    };
    public static int[] styleableV4 = {
            2130969489
    };
    public static int[] styleableX4 = {
            2130969581,
            2130970157
    };
    public static int[] styleableY4 = {
            2130969659,
            2130969666
    };
    public static int[] styleableZ4 = {
            16842948,
            16842987,
            16842993,
            2130969124,
            2130969125,
            2130969126,
            2130969127,
            2130969128,
            2130969339,
            2130969729,
            2130969871,
            2130969906
    };
    public static int[] styleableB4 = {
            2130969261
    };
    public static int[] styleableC4 = {
            2130968715
    };
    public static int[] styleableE4b = {
            16842804,
            16843087,
            16843088,
            2130968682,
            2130969002,
            2130969004,
            2130969049,
            2130969178,
            2130969195,
            2130969639,
            2130969928,
            2130969929,
            2130970087
    };
    public static int[] styleableF4b = {
            16842804,
            16842970,
            16843039,
            16843087,
            16843088,
            16843296,
            16843364,
            2130968648,
            2130968649,
            2130968663,
            2130968672,
            2130968682,
            2130968852,
            2130968933,
            2130969003,
            2130969183,
            2130969187,
            2130969195,
            2130969240,
            2130969336,
            2130969706,
            2130969707,
            2130969746,
            2130969747,
            2130969748,
            2130969935,
            2130969944,
            2130970152,
            2130970167
    };
    /**
     * 2130968968 is absent, so positions 0 to 4 hold 2130968963 to 2130968967 and positions 5 to 9
     * hold 2130968969 to 2130968973.
     */
    public static int[] styleableG4b = {
            2130968963,
            2130968964,
            2130968965,
            2130968966,
            2130968967,
            2130968969,
            2130968970,
            2130968971,
            2130968972,
            2130968973
    };
    public static int[] styleableR4b = {
            2130968950,
            2130968951,
            2130968952,
            2130968953,
            2130968954,
            2130968955,
            2130968956,
            2130969757,
            2130969765,
            2130969928,
            2130969929
    };
    public static int[] styleableB5 = {
            16843039,
            16843040,
            16843840,
            2130968682,
            2130968710,
            2130968962,
            2130969757,
            2130969765
    };
    public static int[] styleableH5 = {
            16842766,
            16842788,
            16843078,
            16843486,
            16843487,
            2130969185,
            2130969186,
            2130969324,
            2130969325,
            2130969582,
            2130970052,
            2130970054,
            2130970055,
            2130970062,
            2130970068,
            2130970069,
            2130970073,
            2130970074,
            2130970075,
            2130970076,
            2130970077,
            2130970081,
            2130970082,
            2130970083,
            2130970118,
            2130970119,
            2130970120,
            2130970125,
            2130970126,
            2130970127
    };
    public static int[] styleableI5 = {
            2130969846,
            2130969847,
            2130969848
    };
    public static int[] styleableJ5 = {
            16843039,
            2130968628,
            2130968651,
            2130968679,
            2130968682,
            2130968683,
            2130969049,
            2130969526,
            2130969757,
            2130969765
    };
    public static int[] styleableU5 = {
            16842930,
            16843126,
            16843131,
            16843362,
            2130969694
    };
    public static int[] styleableV5 = {
            16842960,
            2130968941
    };
    public static int[] styleableW5 = {
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533
    };
    public static int[] styleableX5 = {
            16843161
    };
    public static int[] styleableY5 = {
            2130969005
    };
    public static int[] styleableZ5 = {
            16843044,
            16843045,
            16843074,
            2130969821,
            2130969898,
            2130969947,
            2130969948,
            2130969950,
            2130970070,
            2130970071,
            2130970072,
            2130970117,
            2130970129,
            2130970130
    };
    public static int[] styleableA5 = {
            2130970153
    };
    public static int[] styleableB5b = {
            16842754,
            16842994,
            16843087
    };
    /**
     * 27 entries, with 2130969973 and 2130969976 absent. Position 22 therefore holds 2130969974,
     * and position 26 holds 2130969979.
     */
    public static int[] styleableC5 = {
            2130969951,
            2130969952,
            2130969953,
            2130969954,
            2130969955,
            2130969956,
            2130969957,
            2130969958,
            2130969959,
            2130969960,
            2130969961,
            2130969962,
            2130969963,
            2130969964,
            2130969965,
            2130969966,
            2130969967,
            2130969968,
            2130969969,
            2130969970,
            2130969971,
            2130969972,
            2130969974,
            2130969975,
            2130969977,
            2130969978,
            2130969979
    };
    /**
     * Its last four ids, at positions 12 to 15, also appear in styleableD, but there at positions
     * 16, 17, 20 and 21.
     */
    public static int[] styleableD5 = {
            16842901,
            16842902,
            16842903,
            16842904,
            16842906,
            16842907,
            16843105,
            16843106,
            16843107,
            16843108,
            16843692,
            16844165,
            2130969166,
            2130969175,
            2130969985,
            2130970040
    };
    public static int[] styleableR5 = {
            2130970035
    };
    /**
     * 74 entries (positions 0 to 73). Positions 7 to 17 hold the consecutive ids 2130968734 to
     * 2130968744.
     */
    public static int[] styleableT5 = {
            16842766,
            16842906,
            16843039,
            16843071,
            16843088,
            16843095,
            16843098,
            2130968734,
            2130968735,
            2130968736,
            2130968737,
            2130968738,
            2130968739,
            2130968740,
            2130968741,
            2130968742,
            2130968743,
            2130968744,
            2130968974,
            2130968975,
            2130968976,
            2130968977,
            2130968978,
            2130968979,
            2130968982,
            2130968983,
            2130969055,
            2130969056,
            2130969057,
            2130969058,
            2130969059,
            2130969060,
            2130969061,
            2130969062,
            2130969067,
            2130969068,
            2130969069,
            2130969070,
            2130969071,
            2130969072,
            2130969074,
            2130969075,
            2130969078,
            2130969189,
            2130969190,
            2130969191,
            2130969192,
            2130969200,
            2130969201,
            2130969202,
            2130969203,
            2130969671,
            2130969672,
            2130969673,
            2130969674,
            2130969675,
            2130969684,
            2130969685,
            2130969686,
            2130969696,
            2130969697,
            2130969698,
            2130969757,
            2130969765,
            2130969908,
            2130969909,
            2130969910,
            2130969911,
            2130969912,
            2130969913,
            2130969914,
            2130969941,
            2130969942,
            2130969943
    };
    public static int[] styleableO7 = {
            16842804,
            2130969063,
            2130969064
    };
    /**
     * Positions 5 to 10 hold the run 2130968944 to 2130968949, the same run that fills positions 3
     * to 8 of styleableLowerA.
     */
    public static int[] styleableS7 = {
            16842927,
            16843072,
            2130968753,
            2130968860,
            2130968861,
            2130968944,
            2130968945,
            2130968946,
            2130968947,
            2130968948,
            2130968949,
            2130969432,
            2130969434,
            2130969527,
            2130969536,
            2130969637,
            2130969638,
            2130969694,
            2130969936,
            2130969938,
            2130969939,
            2130970088,
            2130970092,
            2130970093,
            2130970094,
            2130970095,
            2130970096,
            2130970097,
            2130970099,
            2130970100
    };
    public static int[] styleableT7 = {
            16842804,
            16842904,
            16842965,
            16842998,
            16843071,
            16843072,
            16843087,
            2130968682,
            2130969818
    };
    public static int[] styleableU7 = {
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130970131
    };
    public static int[] styleableV7 = {
            16842960,
            2130968669,
            2130968937,
            2130968938,
            2130969041,
            2130969338,
            2130969627,
            2130969676,
            2130969907,
            2130970132,
            2130970134
    };
    public static int[] styleableW7 = {
            2130968941,
            2130969722,
            2130969723,
            2130969724,
            2130969725
    };
    public static int[] styleableX7 = {
            16842752,
            16842970,
            2130969661,
            2130969664,
            2130970050
    };
    public static int[] styleableY7 = {
            16842964,
            2130968682,
            2130968683
    };
    /**
     * Its single id, 16842948, is also the first entry of styleableLowerR1, styleableLowerS1,
     * styleableLowerU1 and styleableZ1.
     */
    public static int[] styleableZ7 = {
            16842948
    };
    public static int[] styleableA7 = {
            16842960,
            16842994,
            16842995
    };
}
