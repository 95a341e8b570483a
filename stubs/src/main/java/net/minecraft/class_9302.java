// Stand-in for Minecraft's WrittenBookContentComponent (intermediary class_9302): a written book's title, author and pages.
package net.minecraft;

import java.util.List;

public record class_9302(class_9262<String> comp_2419, String comp_2420, int comp_2421,
                         List<class_9262<class_2561>> comp_2422, boolean comp_2423) {
    /** getPages(filtered): each page's filtered form when asked for and present, else the raw one. */
    public List<class_2561> method_57525(boolean shouldFilter) {
        return comp_2422.stream().map(page -> shouldFilter ? page.comp_2370().orElse(page.comp_2369()) : page.comp_2369()).toList();
    }
}
