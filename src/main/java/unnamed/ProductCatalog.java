/*
 * Static lookup tables for product models: an ordered list of display-name and key pairs, a map
 * from two-letter codes to keys, and a set of excluded keys. Every value in codeNames and every
 * entry in excludedProfiles is also a key in models, so the three tables share one key space.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;

public abstract class ProductCatalog {

    /**
     * Entries keep this order. Display names are all distinct, and keys are all distinct, so
     * either one can identify a model. Each entry is built by model(), which fences its field
     * writes before the reference goes into the array.
     */
    public static final List models = ArraysKt.asList(new ProductModel[]{
            model("Packtalk Edge", "Packtalk_Edge"),
            model("Packtalk Edge (no FPGA)", "Packtalk_Edge_No_FPGA"),
            model("Packtalk Edge Rossomoto", "Packtalk_Edge_Ducati"),
            model("Packtalk Edge Orangeworks", "Packtalk_Edge_KTM"),
            model("Packtalk Edge Kazemoto", "Packtalk_Edge_Honda"),
            model("Packtalk Edge Helmforge", "Packtalk_Edge_Simpson"),
            model("Packtalk Edge Ironroad", "Packtalk_Edge_Harley"),
            model("Packtalk Neo", "Packtalk_Neo"),
            model("Packtalk Neo (no FPGA)", "Packtalk_Neo_No_FPGA"),
            model("Packtalk Special Edition", "Packtalk_Neo_SE"),
            model("Packtalk Neo Riderhaus", "Packtalk_Neo_Louis"),
            model("Packtalk Neo Riderhaus (no FPGA)", "Packtalk_Neo_Louis_No_FPGA"),
            model("Packtalk Pro", "Packtalk_Pro"),
            model("Packtalk Pro 20 Years", "Packtalk_Pro_RSD"),
            model("Packtalk Custom", "Packtalk_Custom"),
            model("Packtalk ORV", "Packtalk_ORV"),
            model("Packtalk Outdoor", "Packtalk_Outdoor_Consumer"),
            model("Packtalk Outdoor Instructor", "Packtalk_Outdoor_Instructor"),
            model("Outdoor Freejump", "Packtalk_Outdoor_Freejump"),
            model("Packtalk S (Sakurahelm)", "Shoei_Ucs_Edge"),
            model("Northcrest Packtalk", "HJC_Ucs_Edge"),
            model("Snowline UCS Edge", "509_Mesh"),
            model("SC Edge", "SC_Edge"),
            model("SC Edge ANC", "SC_Edge_ANC"),
            model("Acme Venture", "Cardo_Venture"),
            model("Shockwave Mesh", "Shockwave_Mesh"),
            model("RG2 Shockwave", "Ruroc_RG2_Edge"),
            model("Delta V", "Packtalk_Polaris_DV"),
            model("Brightcycle VeloVox", "Lazer_VeloVox"),
            model("Acme Sync", "Cardo_Sync"),
            model("Acme UCS Mesh", "UCS_Mesh"),
            model("UCS Lite", "UCS_Lite"),
            model("UCS 4X", "UCS_4X"),
            model("Beyond GT", "Beyond_GT"),
            model("Beyond GTS", "Beyond_GTS"),
            model("Flow Lite", "Flow_Lite"),
            model("Freecom 4X", "Freecom4X"),
            model("Freecom 2X", "Freecom2X"),
            model("Freecom 4X Ironroad", "Freecom4X_Harley"),
            model("Freecom 2X Ironroad", "Freecom2X_Harley"),
            model("MH4X (Motohaus)", "Fc_Moto_Ucs"),
            model("Northcrest 4X", "HJC_Ucs_4X"),
            model("4X S (Sakurahelm)", "Shoei_Ucs_4X"),
            model("Trackline 4X", "LS2"),
            model("Spirit", "Spirit"),
            model("Spirit HD", "SpiritHD"),
            model("Roadcase Spirit", "Givi_Ucs"),
            model("Snowline UCS Spirit", "509_Ucs_Spirit"),
            model("UCS Spirit", "Ucs_Spirit"),
            model("Northcrest Spirit", "HJC_Ucs_Spirit")});

    /**
     * Lookup goes by code only. PI and PL both map to Packtalk_Neo_Louis, so reversing this map to
     * get a code from a key is not one-to-one.
     */
    public static final Map codeNames = MapsKt.mapOf(
            new Pair("PT", "Packtalk_Edge"),
            new Pair("PD", "Packtalk_Edge_Ducati"),
            new Pair("PH", "Packtalk_Edge_Honda"),
            new Pair("KP", "Packtalk_Edge_KTM"),
            new Pair("SI", "Packtalk_Edge_Simpson"),
            new Pair("OR", "Packtalk_ORV"),
            new Pair("LC", "UCS_Lite"),
            new Pair("DD", "Flow_Lite"),
            new Pair("PI", "Packtalk_Neo_Louis"),
            new Pair("PL", "Packtalk_Neo_Louis"));

    /**
     * Holds keys, not display names. UCS_Lite is also the target of code LC, so a key can be
     * reachable by a code and excluded at the same time.
     */
    public static final Set excludedProfiles = SetsKt.setOf(new String[]{
            "Lazer_VeloVox",
            "Cardo_Sync",
            "UCS_Lite"});

    /**
     * Creates a model with both fields set. The store-store fence keeps both field writes ahead of
     * the store that hands out the reference, so a reader that sees the model also sees its name
     * and key.
     */
    private static ProductModel model(String displayName, String key) {
        ProductModel model = new ProductModel();
        model.displayName = displayName;
        model.key = key;
        VarHandle.storeStoreFence();
        return model;
    }
}
