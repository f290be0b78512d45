package unnamed;

/**
 * One page of the home screen's promotion pager.
 */
public class PromotionItem {
    // A URL or a file path of the page's image.
    public String image;
}
