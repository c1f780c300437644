CREATE TABLE IF NOT EXISTS t_sys_dictionary (id bigint NOT NULL AUTO_INCREMENT,
type varchar(64) NOT NULL,
code varchar(64) NOT NULL,
name varchar(128) NOT NULL,
sort int,
PRIMARY KEY (id)) COMMENT='dictionary';
