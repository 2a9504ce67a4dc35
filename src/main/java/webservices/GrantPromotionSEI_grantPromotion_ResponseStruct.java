package webservices;

/**
 * Has no members: a successful grantPromotion reply carries no return value.
 */
public class GrantPromotionSEI_grantPromotion_ResponseStruct
{
}
