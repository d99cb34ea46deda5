// Stand-in for the RemoveFuckingAds helper (plain stand-in): there are no ads to remove, a() does nothing.
package remove.fucking.ads;

public class RemoveFuckingAds {

    public static void a() {
    }
}
