/*
 * Carries no fields; the tie sends an empty instance as claimCoupon's success reply.
 */
package webservices;

public class ClaimCouponSEI_claimCoupon_ResponseStruct
{
}
