/*
 * Immutable value bundle for a progress trend widget: its id, title, optional theme colour and
 * task list, with value equality over all four.
 */
package unnamed;

import java.util.ArrayList;
import java.util.UUID;

public final class TaskProgressTrendFacts{
	public final UUID widgetId;
  public final String title;
  public final Integer themeColor;
  public final ArrayList tasks;
	public TaskProgressTrendFacts(UUID widgetId, String title, Integer themeColor, ArrayList tasks){
		
		this.widgetId=widgetId;
    this.title=title;
    this.themeColor=themeColor;
    this.tasks=tasks;
	}
	@Override
	public boolean equals(Object o){
		if(this==o){
			return true;
		}
		if(!(o instanceof TaskProgressTrendFacts)){
			return false;
		}
		TaskProgressTrendFacts other=(TaskProgressTrendFacts)o;
		if(!ObjectEquality.equalsNullSafe(widgetId, other.widgetId)){
			return false;
		}
		// The title is compared with equals, so it must be non-null here; widgetId and themeColor
		// are compared null-safely.
		if(!(title.equals(other.title))){
			return false;
		}
		if(!ObjectEquality.equalsNullSafe(themeColor, other.themeColor)){
			return false;
		}
		return tasks.equals(other.tasks);
	}
	@Override
	public int hashCode(){
		// Hashing dereferences widgetId, title and tasks, so all three must be non-null; a null
		// themeColor contributes 0.
		int result=widgetId.hashCode()*31;
		result=HashCombiner.combine(title, result, 31);
		result=(result+(themeColor==null ? 0 : themeColor.hashCode()))*31;
		return tasks.hashCode()+result;
	}
	@Override
	public String toString(){
		return HashCombiner.appendAndClose(new StringBuilder("WidgetTaskProgressTrendConfigGoalFacts(id=").append(widgetId).append(", title=").append(title).append(", themeColor=").append(themeColor).append(", tasks="), tasks, ')');
	}
}
