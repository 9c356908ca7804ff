package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

// The favorites table: one Wallpaper per row, favorites and history alike.
@Dao
public interface WallpaperDao {
    @Query("SELECT * FROM favorites WHERE favorite = 1 ORDER BY timeAdded DESC")
    List<Wallpaper> getFavorites();

    @Query("SELECT * FROM favorites WHERE inHistory = 1 ORDER BY timeAdded DESC")
    List<Wallpaper> getHistory();

    // No favorites gives null.
    @Query("SELECT * FROM favorites WHERE favorite = 1 ORDER BY RANDOM() LIMIT 1")
    Wallpaper getRandomFavorite();

    @Query("SELECT * FROM favorites")
    List<Wallpaper> getAll();

    @Query("DELETE FROM favorites WHERE favorite = 0 and inHistory = 0")
    void deleteUnused();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Wallpaper> wallpapers);

    @Query("SELECT EXISTS(SELECT 1 FROM favorites WHERE imgSrc = :imgSrc AND favorite = 1)")
    boolean isFavorite(String imgSrc);
}
