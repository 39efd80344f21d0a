/*
 * Keeps all game slots as one ListPlayModel, stored as JSON under keySaveData, and loads it as
 * soon as the object is built.
 */
package line.puzzle.block.data

import android.app.Activity
import line.puzzle.block.gameobject.ListPlayModel
import line.puzzle.block.gameobject.PlayModel

class GameDatabase(activity: Activity) : Database(activity) {
    val keySaveData = "SaveGameData"
    var listPlayModel = ListPlayModel()
    init {
        loadData()
    }
    fun loadData(){
        val data = getAny(keySaveData, ListPlayModel::class.java)
        if (data != null){
            listPlayModel = data
        }else {
            // When nothing is saved yet, it fills 20 new PlayModel entries and saves them at once,
            // so later loads find data.
            for (i in 0 until 20){
                val playModel = PlayModel()
                listPlayModel.listPlayModel.add((playModel))
            }
            saveData()
        }
    }
    fun saveData(){
        putAny(keySaveData, listPlayModel)
    }
    fun isLoadGame():Boolean{
        for(i in listPlayModel.listPlayModel){
            // Returns true as soon as any entry has a non-empty matrixBalls.
            if (i.matrixBalls.isNotEmpty()){
                return true
            }
        }
        return false
    }
}
