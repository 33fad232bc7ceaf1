/*
 * Holds a lesson's title and the drawable id of the image LessonAdapter draws for it in the grid.
 */
package app.zenvonia;

public class Lesson
{
    private String title;
    private int imageResId;

    public Lesson(String title,int imageResId) {
        this.title = title;
        this.imageResId=imageResId;
    }

    public int getImageResId()
    {
        return this.imageResId;
    }
}
