// Stand-in for Google Mobile Ads' LoadAdError: an error in loading an ad.
package c.d.b.c.a;

public class l extends a_2 {
}
